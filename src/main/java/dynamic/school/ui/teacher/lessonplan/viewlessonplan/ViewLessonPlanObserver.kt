package dynamic.school.ui.teacher.lessonplan.viewlessonplan

import androidx.lifecycle.Observer
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved

/** Results on the lesson-plan screen: [kind] 0 the plans, 2 the save (then the plans reload). */
class ViewLessonPlanObserver(private val fragment: ViewLessonPlanFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.onLoaded(value as Resource<List<LessonPlanModel>>) { fragment.adapter.submit(it) }
        } else {
            fragment.onSaved(value as Resource<ApiCommonResponseModel>) { fragment.loadPlans() }
        }
    }
}
