/*
 * Loads an exam's result summary into text rows and lets each student's remark be edited in place.
 * It exposes the summary, view model and progress dialog for the "Save comments" click.
 * ResultObserver routes the load to showSummary and a save result to onSaved, while
 * SaveCommentsBlock posts the comments and emits the reply.
 */
package dynamic.school.ui.teacher.resultsummary

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.AddExamCommentParam
import dynamic.school.data.model.teachermodel.screen.ResultStudentModel
import dynamic.school.data.model.teachermodel.screen.ResultSummaryModel
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import kotlin.coroutines.Continuation

/**
 * An exam's result summary (argument "examId", 1 by default): each student's GPA and remark; a tap
 * edits the remark (kept on the student's first subject), "Save comments" posts the remarks given.
 */
class ResultSummaryFragment : TeacherScreen() {

    /**
     * Replaced from the arguments in build.
     */
    var examId = 1
    /**
     * Empty until the summary loads; showSummary swaps in the loaded one, whose student objects
     * hold the edited remarks.
     */
    private var summary = ResultSummaryModel()
    /**
     * Rows show the first subject's remark, or a prompt when that remark is null or the student
     * has no subjects.
     */
    private val adapter = TextRowAdapter<ResultStudentModel>({ student, position -> edit(student, position) }) {
        "${it.name}: GPA ${it.gPA}\n${it.detailsColl.firstOrNull()?.studentRemarks ?: "Tap to add a remark"}"
    }

    fun getSummaryData() = summary

    fun getResultSummaryViewModel() = viewModel

    fun showProgress() = showProgressDialog("Saving comments...")

    override fun build() {
        // getInt returns 1 when the key is absent, and the elvis gives 1 when there are no
        // arguments.
        examId = arguments?.getInt("examId", 1) ?: 1
        button("Save comments", ViewClickListener(this))
        list.adapter = adapter
        // Observed as kind 0, so ResultObserver treats the result as the summary.
        viewModel.load { getResultSummary(TeacherQuery(examId = examId)) }.observe(viewLifecycleOwner, ResultObserver(this, 0))
    }

    fun showSummary(data: ResultSummaryModel) {
        summary = data
        adapter.submit(data.dataColl)
    }

    private fun edit(student: ResultStudentModel, position: Int) {
        ask("Remark for ${student.name}", student.detailsColl.firstOrNull()?.studentRemarks) {
            // Empty input stores null, so the row shows the prompt again; a student without
            // subjects keeps no remark.
            student.detailsColl.firstOrNull()?.studentRemarks = it.ifEmpty { null }
            adapter.notifyItemChanged(position)
        }
    }
}

/** Results on the result-summary screen: [kind] 0 the summary, 2 the saving of comments. */
class ResultObserver(private val fragment: ResultSummaryFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kind 0 is cast to the summary type, and every other kind is taken as a save result.
        if (kind == 0) fragment.onLoaded(value as Resource<ResultSummaryModel>, fragment::showSummary)
        else fragment.onSaved(value as Resource<ApiCommonResponseModel>)
    }
}

/** liveData block that posts [comments] and emits the reply; the continuation argument is unused. */
class SaveCommentsBlock(
    private val viewModel: TeacherViewModel,
    private val comments: List<AddExamCommentParam>,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (LiveDataScope<Resource<ApiCommonResponseModel>>) -> Unit {

    /**
     * fetch runs addExamComments through the view model, and its result is emitted once.
     */
    override suspend fun invoke(scope: LiveDataScope<Resource<ApiCommonResponseModel>>) =
        scope.emit(viewModel.fetch { addExamComments(comments) })
}
