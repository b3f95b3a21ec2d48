/*
 * Turns a tap on a question number into a fragment result. Every row handler posts the question's
 * id and serial number under the sheet's request key to the sheet's parent fragment manager, then
 * dismisses the sheet. The four row subclasses add no behaviour of their own.
 */
package dynamic.school.ui.common.bottomsheets.selectquestions

import androidx.core.os.bundleOf
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel

/** Tap on a question number: hands the question to the exam screen and closes the palette. */
open class QuestionClickHandler(private val sheet: SelectQuestionsBottomSheet) : (OnlineExamAnswerStatusModel) -> Unit {
    override fun invoke(q: OnlineExamAnswerStatusModel) {
        // The result goes to the parent manager, so only a listener registered there for
        // REQUEST_KEY receives it.
        sheet.parentFragmentManager.setFragmentResult(
            SelectQuestionsBottomSheet.REQUEST_KEY, bundleOf("questionId" to q.questionId, "sNo" to q.sNo)
        )
        sheet.dismiss()
    }
}

/** Tap in the answered row. */
class AnsweredQuestionClickHandler(sheet: SelectQuestionsBottomSheet) : QuestionClickHandler(sheet)

/** Tap in the pending row. */
class PendingQuestionClickHandler(sheet: SelectQuestionsBottomSheet) : QuestionClickHandler(sheet)

/** Tap in the skipped row. */
class SkippedQuestionClickHandler(sheet: SelectQuestionsBottomSheet) : QuestionClickHandler(sheet)

/** Tap in the reported row. */
class ReportedQuestionClickHandler(sheet: SelectQuestionsBottomSheet) : QuestionClickHandler(sheet)
