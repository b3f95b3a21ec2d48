/*
 * Checks the admin exam screens against one configuration of two exam types. A past exam opens its
 * evaluation, and the evaluation and topper pages keep only rows of the picked type, printing
 * numbers as decimals.
 */
package dynamic.school.ui.admin

import dynamic.school.ui.admin.examreportevaluation.examwise.ExamwiseEvaluationFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** Past exams, exam-wise evaluation and toppers. */
class ExamTest : AdminTest() {
    private val exams = """"api/GetExamConfiguration":{"examTypeColl":[{"examTypeId":1,"name":"First Terminal"},{"examTypeId":2,"name":"Final"}]}"""

    @Test
    fun pastExamOpensEvaluation() {
        see("examReportFragment", "{$exams}", "Past exams")
        // The click is limited to the PastExamMarksFragment page, found among nested pages, so
        // equal text elsewhere is not hit.
        click("Final", page("PastExamMarksFragment"))
        assertTrue(fragment() is ExamwiseEvaluationFragment)
    }

    @Test
    fun a37a38GradeAndMarksOfPickedExam() {
        see("examwiseEvaluationFragment", """{$exams,"api/GetGradeEvaluation":[{"examTypeId":1,"subjectName":"Science","grade":"A+","noOfStudent":12},{"examTypeId":2,"subjectName":"Nepali"}],
            "api/GetMarksEvaluation":[{"examTypeId":1,"subjectName":"English","fullMark":100,"highestMark":94}]}""", "First Terminal Evaluation")
        assertShows("Science: grade A+, 12 students", view = page("GradeEvaluationFragment"))
        // The Nepali row belongs to exam type 2, so the type 1 grade list leaves it out.
        assertTrue(texts(page("GradeEvaluationFragment")).none { it.contains("Nepali") })
        // Whole marks 100 and 94 print as "100.0" and "94.0".
        assertShows("English: full 100.0, highest 94.0", view = page("MarksEvaluationFragment"))
    }

    @Test
    fun classAndSectionToppers() {
        see("classAndSectionWiseTopperFragment", """{$exams,"api/GetExamToppers":[{"examTypeId":1,"type":"class","rank":1,"name":"Asha Gurung","className":"5","percentage":96.5},
            {"examTypeId":1,"type":"section","rank":1,"name":"Nabin KC","percentage":93.2}]}""", "Class Wise", "Section Wise")
        // Rows are split on their type field, and the first ToppersFragment found is taken as the
        // class-wise page. The section topper has no className, so its label shows empty
        // parentheses.
        val (classWise, sectionWise) = pages().filter { it.javaClass.simpleName == "ToppersFragment" }.map { it.requireView() }
        assertShows("1. Asha Gurung (5) 96.5%", view = classWise)
        assertShows("1. Nabin KC () 93.2%", view = sectionWise)
    }

    @Test
    fun subjectToppers() = see(
        "examOrSubjectTopperFragment", """{$exams,"api/GetExamToppers":[{"examTypeId":1,"type":"subject","rank":1,"name":"Asha Gurung","subjectName":"Mathematics","percentage":98}]}""",
        "First Terminal", "1. Asha Gurung (Mathematics) 98.0%"
    )
}
