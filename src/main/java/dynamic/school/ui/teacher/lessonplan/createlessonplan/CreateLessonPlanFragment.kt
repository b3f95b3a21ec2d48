/*
 * Keeps the form's fields and picked class on the fragment so lessonPlan can assemble a plan on
 * demand. The save result comes back through CreateLessonPlanObserver, which closes the screen.
 */
package dynamic.school.ui.teacher.lessonplan.createlessonplan

import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.required
import dynamic.school.ui.teacher.value

/** New lesson plan: class, topic, objectives and date; save posts it and closes the screen. */
class CreateLessonPlanFragment : TeacherScreen() {

    /**
     * Stays empty until the spinner reports a pick.
     */
    private var className = ""
    /**
     * Set in build in the order Topic, Objectives, Date, which lessonPlan's indices rely on;
     * reading lessonPlan before build throws UninitializedPropertyAccessException.
     */
    private lateinit var fields: List<EditText>

    /** The plan in the form; null (the topic flagged) while the topic is empty. */
    val lessonPlan
        get() = fields[0].required()?.let { LessonPlanModel(0, className, it, fields[1].value(), fields[2].value()) }

    override fun build() {
        pickClass(add(Spinner(context))) { className = it.label }
        fields = listOf("Topic", "Objectives", "Date (yyyy-MM-dd)").map { field(it) }
        button("Save", ClickActionListener(this))
    }
}

/** Results on the new-lesson-plan screen: [kind] 2 the save, which closes the screen when it worked. */
class CreateLessonPlanObserver(private val fragment: CreateLessonPlanFragment, private val kind: Int) :
    Observer<Resource<ApiCommonResponseModel>> {

    override fun onChanged(value: Resource<ApiCommonResponseModel>) {
        // Any other kind is ignored, and the screen pops only through onSaved's success callback.
        if (kind == 2) fragment.onSaved(value) { fragment.findNavController().popBackStack() }
    }
}
