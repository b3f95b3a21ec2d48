package dynamic.school.ui.teacher.resultsummary

import androidx.lifecycle.Observer
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.ResultSummaryModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved

/** Results on the result-summary screen: [kind] 0 the summary, 2 the saving of comments. */
class ResultObserver(private val fragment: ResultSummaryFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.onLoaded(value as Resource<ResultSummaryModel>) { fragment.showSummary(it) }
        } else {
            fragment.onSaved(value as Resource<ApiCommonResponseModel>)
        }
    }
}
