package dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import dynamic.school.data.model.teachermodel.screen.GroupResultModel

/**
 * Navigation arguments of [GroupMarkObtainedFragment] (read with `by navArgs()`, despite the
 * name): the student's result [dataColl], a [label], and [displayMode] (1 or 2 hides a group).
 */
class GroupMarkViewModel(val dataColl: GroupResultModel, val label: String?, val displayMode: Int) : NavArgs {

    fun toBundle() = bundleOf("dataColl" to dataColl, "label" to label, "displayMode" to displayMode)

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = GroupMarkViewModel(
            bundle.getSerializable("dataColl") as? GroupResultModel ?: GroupResultModel(),
            bundle.getString("label"),
            bundle.getInt("displayMode"),
        )
    }
}
