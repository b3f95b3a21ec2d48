/*
 * Walks the online exam: ID verification leading to the face check, the face check starting the
 * exam, the question palette, and the summary and evaluation screens. startExam serves one
 * question and a chosen reply for the start call, opens the face screen and presses capture. It
 * returns whatever fragment shows afterwards, so each test decides from its type whether the exam
 * began.
 */
package dynamic.school.ui.student

import androidx.fragment.app.Fragment
import dynamic.school.ScreenTest
import dynamic.school.ui.common.bottomsheets.selectquestions.SelectQuestionsBottomSheet
import dynamic.school.ui.student.onlineexam.questionnaire.QuestionnaireFragment
import dynamic.school.ui.student.onlineexam.studentverification.FaceVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The online exam. */
class OnlineExamTest : ScreenTest() {
    /**
     * The reply text is spliced into the JSON as given, and the start request is recorded under
     * starts.
     */
    private fun startExam(reply: String): Fragment {
        serve("""{"api/GetOnlineExamQuestions": [{"sNo": 1, "question": "What is 12 x 8?"}],
            "writes": {"api/StartOnlineExam": {"to": "starts", "reply": $reply}}}""")
        open("student", "faceVerificationFragment")
        click("Capture and start")
        return fragment()
    }

    @Test
    fun nextLeadsToTheFaceCheck() {
        open("student", "idVerificationFragment")
        click("Next")
        // The face-check choice is clicked inside the bottom sheet's own view, found by its tag.
        click("face check", activity.supportFragmentManager.findFragmentByTag("ExamVerificationBottomSheet")!!.requireView())
        assertTrue(fragment() is FaceVerificationFragment)
    }

    @Test
    fun verifiedFaceStartsTheExam() {
        // A successful start reply moves on to the questionnaire with the first question shown.
        assertTrue(startExam("""{"isSuccess": true, "responseMSG": "Face verified"}""") is QuestionnaireFragment)
        assertShows("Question 1 of 1", "What is 12 x 8?")
        assertEquals("Face verified", ShadowToast.getTextOfLatestToast())
        // The recorded start request carries the captured photo.
        assertTrue(stored("starts").contains("photo"))
    }

    @Test
    fun unmatchedFaceStaysOnTheCheck() {
        // A failed match keeps the face screen and toasts the server's message.
        assertTrue(startExam("""{"isSuccess": false, "responseMSG": "Face not matched"}""") is FaceVerificationFragment)
        assertEquals("Face not matched", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paletteGroupsByStatusAndJumpsToAQuestion() {
        serve("""{"api/GetOnlineExamQuestions": [{"sNo": 1, "question": "Q one"}, {"sNo": 2, "question": "Q two"}],
            "api/GetOnlineExamAnswerStatus": [{"sNo": 1, "status": "ANSWERED"}, {"sNo": 2, "status": "SKIPPED"}]}""")
        val screen = open("student", "questionnaireFragment")
        click("Questions")
        // The palette opens as the only child fragment of the questionnaire screen.
        val sheet = screen.childFragmentManager.fragments.single() as SelectQuestionsBottomSheet
        settle()
        val rows = with(sheet.binding) { listOf(answeredRecycler, pendingRecycler, skippedRecycler, reportedRecycler) }
        // Answered and skipped each hold one question, while pending and reported stay empty.
        assertEquals(listOf(1, 0, 1, 0), rows.map { it.adapter!!.itemCount })
        // Clicking number 2 in the palette jumps to that question.
        click("2", sheet.requireView())
        assertShows("Question 2 of 2", "Q two")
    }

    @Test
    fun summaryCountsTheQuestionsPerStatus() {
        // Rows are counted per status: two answered and one reported, and a status with no rows
        // shows 0.
        serve("""{"api/GetOnlineExamAnswerStatus": [{"status": "ANSWERED"}, {"status": "ANSWERED"}, {"status": "REPORTED"}]}""")
        open("student", "examSummaryFragment")
        assertShows("ANSWERED: 2", "PENDING: 0", "REPORTED: 1")
    }

    @Test
    fun resultLeadsToTheAnswerEvaluation() {
        serve("""{"api/GetOnlineExamEvaluation": [{"correct": 1, "wrong": 1, "result": "Pass"}],
            "api/GetOnlineExamAnswerEvaluation": [{"sNo": 2, "question": "Capital of Nepal?", "correctAnswer": "Kathmandu"}]}""")
        // The evaluation screen is opened by its destination name exam_evaluate.
        open("student", "exam_evaluate")
        assertShows("Correct: 1", "Result: Pass")
        click("View answers")
        // View answers lists each question with its correct answer.
        assertShows("Capital of Nepal?", "Correct answer: Kathmandu")
    }
}
