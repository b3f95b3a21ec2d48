package dynamic.school.ui.teacher.heightweight

import androidx.lifecycle.Observer
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.HeightWeightModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved

/** Results on the height/weight screen: [kind] 0 the first rows, 1 the upload of all rows. */
class HeightWeightObserver(private val fragment: HeightAndWeightFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.onLoaded(value as Resource<List<HeightWeightModel>>) { fragment.adapter.submit(it) }
        } else {
            fragment.onSaved(value as Resource<ApiCommonResponseModel>)
        }
    }
}
