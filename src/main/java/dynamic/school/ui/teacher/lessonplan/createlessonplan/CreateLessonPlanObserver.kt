package dynamic.school.ui.teacher.lessonplan.createlessonplan

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.onSaved

/** Results on the new-lesson-plan screen: [kind] 2 the save, which closes the screen when it worked. */
class CreateLessonPlanObserver(private val fragment: CreateLessonPlanFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 2) fragment.onSaved(value as Resource<ApiCommonResponseModel>) { fragment.findNavController().popBackStack() }
    }
}
