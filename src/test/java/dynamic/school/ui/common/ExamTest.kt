/*
 * Checks the online exam list. Its pager opens on the upcoming or passed page depending on what is
 * served, the upcoming page lists only upcoming exams, the passed page filters by subject or exam
 * type, and a failed load is toasted.
 */
package dynamic.school.ui.common

import dynamic.school.ScreenTest
import dynamic.school.ui.common.onlineexamdetails.OnlineExamDetailsFragment
import dynamic.school.ui.common.onlineexamdetails.OnlineExamListFragment
import dynamic.school.ui.common.onlineexamdetails.PassedExamListFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Online exams, upcoming and passed (filtered). */
class ExamTest : ScreenTest() {
    /**
     * Builds one exam record; forType is "Up-Coming" or "Passed" in these tests.
     */
    private fun exam(type: String, subject: String, kind: String) =
        """{"forType": "$type", "subjectName": "$subject", "examTypeName": "$kind"}"""

    private fun exams(vararg e: String): OnlineExamListFragment {
        serve("""{"api/GetOnlineExamList": [${e.joinToString()}]}""")
        return open("student", "onlineExamListFragment") as OnlineExamListFragment
    }

    /**
     * single() fails the test unless exactly one child page of type F exists.
     */
    private inline fun <reified F : BoundFragment<*>> OnlineExamListFragment.page() =
        childFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun opensOnPassedWhenNothingIsUpcoming() =
        assertEquals(1, exams(exam("Passed", "Science", "Unit")).binding.viewPager.currentItem)

    @Test
    fun upcomingPageListsOnlyUpcoming() {
        val f = exams(exam("Up-Coming", "Maths", "Unit"), exam("Passed", "Science", "Unit"))
        assertEquals(0, f.binding.viewPager.currentItem)
        // Keeps only the first line of each text, "subject - kind", so the passed exam must not
        // appear.
        assertEquals(listOf("Maths - Unit"), texts(f.page<OnlineExamDetailsFragment>().requireView()).map { it.substringBefore('\n') })
    }

    @Test
    fun passedExamsFilterBySubjectOrType() {
        val p = exams(exam("Passed", "Science", "Unit"), exam("Passed", "English", "Term")).page<PassedExamListFragment>()
        fun rows() = texts(p.requireView()).filter { " - " in it }.map { it.substringBefore(" - ") }
        assertEquals(listOf("Science", "English"), rows())
        p.binding.filterLayout.subjectSpinner.setSelection(2)
        settle()
        assertEquals(listOf("English"), rows())
        // The exam-type pick brings back the Science row that the subject pick had hidden, leaving
        // only that row.
        p.binding.filterLayout.examTypeSpinner.setSelection(1)
        settle()
        assertEquals(listOf("Science"), rows())
    }

    @Test
    fun loadErrorIsToasted() {
        // With nothing served, the list load fails and its toast carries 404.
        serve()
        open("student", "onlineExamListFragment")
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"))
    }
}
