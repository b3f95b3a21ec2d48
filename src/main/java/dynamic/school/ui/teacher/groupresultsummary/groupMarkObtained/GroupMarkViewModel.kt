/*
 * Carries the navigation arguments for the marks-obtained screen and holds two text-row adapters
 * for a student's subjects. toBundle writes the result, label and display mode under fixed keys,
 * and fromBundle reads them back under the same keys. The two adapters differ only in their row
 * text: marks out of full marks, or the grade. Both pass the tapped subject to their callback.
 */
package dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import dynamic.school.data.model.teachermodel.screen.GroupMarkDetail
import dynamic.school.data.model.teachermodel.screen.GroupResultModel
import dynamic.school.ui.teacher.TextRowAdapter

/**
 * Navigation arguments of [GroupMarkObtainedFragment] (read with `by navArgs()`, despite the name):
 * the student's result [dataColl], a [label], and [displayMode] (1 or 2 hides a group).
 */
class GroupMarkViewModel(val dataColl: GroupResultModel, val label: String?, val displayMode: Int) : NavArgs {

    /**
     * These keys must stay the same as the ones fromBundle reads.
     */
    fun toBundle() = bundleOf("dataColl" to dataColl, "label" to label, "displayMode" to displayMode)

    companion object {
        // navArgs() calls a static fromBundle through reflection, so this function needs
        // @JvmStatic. If "dataColl" is missing or has another type, the cast throws; a missing
        // display mode reads as 0.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) =
            GroupMarkViewModel(bundle.getSerializable("dataColl") as GroupResultModel, bundle.getString("label"), bundle.getInt("displayMode"))
    }
}

/** A student's marks obtained per subject; a tap hands the subject to [onClick]. */
class MarkObtainedAdapter(onClick: (GroupMarkDetail) -> Unit) :
    TextRowAdapter<GroupMarkDetail>({ detail, _ -> onClick(detail) }, { "${it.subjectName}: ${it.obtainMark} / ${it.fM}" }) {

    // The same item list the adapter shows, without the other adapter members; an item reads as
    // "Maths: 45 / 50".
    val itemList get() = items
}

/** A student's grade per subject; a tap hands the subject to [onClick]. */
class MarkDetailsAdapter(onClick: (GroupMarkDetail) -> Unit) :
    TextRowAdapter<GroupMarkDetail>({ detail, _ -> onClick(detail) }, { "${it.subjectName}: grade ${it.grade}" }) {

    // The same item list the adapter shows, here with rows such as "Maths: grade A".
    val itemList get() = items
}
