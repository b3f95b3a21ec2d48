/*
 * Exercises student screens opened by destination after canned replies: QR code, notification
 * paging, fee months and receipts, feedback, performance charts, quiz, attendance and online
 * classes. fees() serves two fee months and opens the fee details, for the receipt and dues-colour
 * tests. dialog() reads the latest alert dialog through its Robolectric shadow, so tests can check
 * its message or click a list item.
 */
package dynamic.school.ui.student

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.LineDataSet
import dynamic.school.ScreenTest
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.student.fee.feedetails.FeeDetailsFragment
import dynamic.school.ui.student.fee.feedetails.MonthlySummaryAdapter.MonthlySummaryViewHolder
import dynamic.school.ui.student.feedback.StudentPostFeedbackFragment
import dynamic.school.ui.student.home.StudentHomeFragment
import dynamic.school.ui.student.notifications.NotificationsFragment
import dynamic.school.ui.student.performance.examwise.ExamwiseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Student screens. */
class StudentScreensTest : ScreenTest() {
    private fun dialog() = shadowOf(ShadowAlertDialog.getLatestAlertDialog())

    private fun fees() {
        // The first month has a receipt and no dues; the second has no receipt and dues equal to
        // its fee.
        serve("""{"api/GetFeeDetails": {"monthlySummaryColl": [
            {"monthName": "Shrawan", "opening": 500, "feeAmt": 1200, "receiptColl": [{"receiptNo": 1021, "voucherDateAd": "2026-07-28"}]},
            {"monthName": "Bhadra", "feeAmt": 1200, "duesAmt": 1200}]}}""")
        open("student", "feeDetailsFragment")
    }

    @Test
    fun showsMyQrCode() {
        login("student")
        click("My QR code")
        // The QR screen shows the signed-in student's name and code.
        assertShows("Asha Gurung", "STD-3")
    }

    @Test
    fun loadMoreAppendsTheNextPageOnce() {
        serve("""{"api/GetStudentNotifications": [{"pageNumber": 1, "title": "Fee reminder"}, {"pageNumber": 2, "title": "Sports week"}]}""")
        val button = (open("student", "notificationsFragment") as NotificationsFragment).binding.btnAction
        assertShows("Fee reminder")
        // Clicked twice, and the second click must not load page 2 again.
        button.performClick()
        button.performClick()
        assertShows("Fee reminder", "Sports week")
        // Page 2's title appears once, so the second click appended nothing.
        assertEquals(1, texts().count { "Sports week" in it })
    }

    @Test
    fun feeMonthsShowTotalsAndReceipts() {
        fees()
        // The first month's total is its opening 500 plus its fee 1200, shown as Rs. 1700.
        assertShows("Shrawan", "Rs. 1700", "Bhadra")
        click("View receipt")
        assertTrue(dialog().message.contains("Receipt no. 1021"))
        // A month with no receipts offers No receipts instead, and its dialog says so.
        click("No receipts")
        assertEquals("No receipts for this month.", dialog().message)
    }

    @Test
    fun feeDuesAboveZeroAreRed() {
        fees()
        // texts() runs first, its result unused, before the view holders are read.
        val rows = (fragment() as FeeDetailsFragment).binding.rvMonthly.also { texts() }
        val dues = (0..1).map { (rows.findViewHolderForAdapterPosition(it) as MonthlySummaryViewHolder).binding.tvDues.currentTextColor }
        // Zero dues use the primary colour and positive dues use red.
        assertEquals(listOf(R.color.primaryColor, R.color.red).map { ContextCompat.getColor(activity, it) }, dues)
    }

    @Test
    fun s8s9FeedbackRowOpensThePostSheet() {
        val screen = open("student", "studentFeedbackFragment")
        // Clicking a feedback row opens the post sheet as the screen's only child fragment.
        click("Sample feedback")
        val sheet = screen.childFragmentManager.fragments.single() as StudentPostFeedbackFragment
        assertShows("Post feedback", view = sheet.requireView())
    }

    @Test
    fun examwiseChartShowsTheSampleLine() {
        // The examwise page is found among the performance screen's child fragments.
        val page = open("student", "performanceFragment").childFragmentManager.fragments.first { it is ExamwiseFragment }
        assertEquals("Sample Line Testing", ((page as ExamwiseFragment).binding.lineChart.data.dataSets[0] as LineDataSet).label)
    }

    @Test
    fun subjectwiseGridShowsTheSubjects() {
        open("student", "performanceFragment")
        click("Subjectwise")
        // The subjectwise grid shows each subject with its percentage.
        assertShows("English", "- 12%")
    }

    @Test
    fun quizEndShowsTheScoreAndCloseLeaves() {
        serve("""{"api/GetLmsQuiz": [{"questionNo": 1, "question": "Red planet?", "options": ["Venus", "Mars"], "correctAnswer": "Mars"}]}""")
        open("student", "quizFragment")
        // Clicking the question opens a list dialog of its options; item 1 is the second option,
        // the correct one.
        click("Red planet?")
        dialog().clickOnItem(1)
        click("End quiz")
        assertShows("Score: 1 of 1")
        click("Close")
        // Close leaves the quiz for the student home.
        assertTrue(fragment() is StudentHomeFragment)
    }

    @Test
    fun attendanceCountsTheCalendarEvents() {
        serve("""{"api/GetStudentAttendance": [{"name": "Present"}, {"name": "Holiday", "holidayEvent": true}]}""")
        open("student", "studentAttendanceFragment")
        // Both events count, the holiday included, which gives 2 days marked.
        assertShows("2 days marked")
    }

    @Test
    fun attendanceErrorIsToasted() {
        // No attendance reply is served, so the failed call's toast mentions 404.
        open("student", "studentAttendanceFragment")
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"))
    }

    @Test
    fun pastClassesCountTheClassesOfEveryDay() {
        serve("""{"api/GetStdPastOnlineClasses": [{"date": "2026-12-14T00:00:00", "dataColl": [{"subjectName": "Maths"}, {"subjectName": "Science"}]},
            {"date": "2026-12-13T00:00:00", "dataColl": [{"subjectName": "Nepali"}]}]}""")
        open("student", "stdPastClassesFragment")
        // The header counts classes over all days: 2 plus 1 gives 3.
        assertShows("3 classes", "2026-12-14", "Nepali")
    }

    @Test
    fun joiningARunningClassOpensItsLink() {
        serve("""{"api/GetStdRunningOnlineClasses": [{"subjectName": "Maths", "link": "https://meet.example/m"}],
            "writes": {"api/JoinOnlineClass": {"to": "joined", "reply": {"isSuccess": true, "msg": "Joined"}}}}""")
        open("student", "stdRunningClassesFragment")
        click("Maths")
        // Clicking the class opens its link in a new activity and toasts the join reply's message.
        assertEquals("https://meet.example/m", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Joined", ShadowToast.getTextOfLatestToast())
    }
}
