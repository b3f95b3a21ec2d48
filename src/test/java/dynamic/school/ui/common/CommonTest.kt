/*
 * Checks shared screens: the complaints list with its post sheet, the event calendar's month
 * filter and detail sheet, the QR code lookup, the video player activity, and the remarks form's
 * field checks before it saves.
 */
package dynamic.school.ui.common

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dynamic.school.ScreenTest
import dynamic.school.ui.YoutubePlayerActivity
import dynamic.school.ui.common.bottomsheets.addremarks.AddRemarksBottomSheet
import dynamic.school.ui.common.mycomplaints.PostComplaintSheet
import dynamic.school.ui.common.qr.scan.QrScanFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Complaints, the event calendar, the QR lookup, the video player and the add-remarks form. */
class CommonTest : ScreenTest() {
    @Test
    fun complaintsPlaceholder() {
        open("student", "myComplaintsFragment")
        assertShows("Resolved", "In Progress")
        click("Resolved")
        // Tapping a complaint only toasts that its details are not available yet.
        assertEquals("Complaint details are not available yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun postComplaintOpensTheSheet() {
        val f = open("student", "myComplaintsFragment")
        click("Post complaint")
        // The sheet is added to the list fragment's child manager under the tag "complaint".
        assertTrue(f.childFragmentManager.findFragmentByTag("complaint") is PostComplaintSheet)
    }

    @Test
    fun calendarListsTheMonthsEventsAndDetails() {
        // Day 10 exists in every month, so this event always falls in the current month, while the
        // old one never does.
        val d = LocalDate.now().withDayOfMonth(10)
        serve("""{"api/GetSchoolEvents": [{"name": "Sports", "description": "Races", "fromDateAD": "${d}T00:00", "toDateAD": "${d}T00:00"},
            {"name": "Fair", "fromDateAD": "2001-01-01", "toDateAD": "2001-01-01"}]}""")
        val f = open("admin", "eventCalendarFragment")
        // The "T00:00" time is dropped, and the name is shown above the bare date.
        assertShows("Sports\n$d")
        assertFalse(texts().any { "Fair" in it })
        click("Sports")
        val sheet = f.childFragmentManager.findFragmentByTag("event") as DialogFragment
        assertShows("Races", view = sheet.requireView())
        click("Close", sheet.requireView())
        // After Close, the "event" tag no longer resolves, so the sheet was removed from the
        // manager.
        assertNull(f.childFragmentManager.findFragmentByTag("event"))
    }

    @Test
    fun scanShowsTheStudent() {
        serve("""{"api/GetStudentByQrCode": [{"qrCode": "Q1", "name": "Asha"}, {"qrCode": "Q2", "name": "Bikash"}]}""")
        val f = open("admin", "qrScanFragment") as QrScanFragment
        f.binding.etCode.setText("Q2")
        click("Scan")
        val m = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        // Only the record whose qrCode matches the typed "Q2" may appear in the dialog, and the
        // progress dialog must be closed by then.
        assertTrue("Bikash" in m && "Asha" !in m && !f.progressDialog!!.isShowing)
    }

    @Test
    fun youtubePlayerShowsTheVideoAndCloses() {
        val intent = Intent().putExtra("video_id", "abc").putExtra("video_title", "Annual Day")
        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).setup().get()
        assertShows("Annual Day", "Video: abc", view = player.window.decorView)
        click("Close", player.window.decorView)
        assertTrue(player.isFinishing)
    }

    @Test
    fun remarksFormChecksItsFieldsThenSaves() {
        serve("""{"api/GetRemarksTypes": [{"remarksTypeId": 1, "name": "Praise"}], "api/GetRemarksFor": [{"id": 7, "text": "Asha"}],
            "api/GetStudentRemarks": [], "writes": {"api/AddStudentRemarks": {"to": "api/GetStudentRemarks", "reply": {"isSuccess": true}}}}""")
        val f = open("teacher", "studentRemarksListFragment", bundleOf("studentId" to 101))
        click("Add remarks")
        // The sheet goes to the list fragment's parent manager under the tag "remarks_frag".
        val sheet = f.parentFragmentManager.findFragmentByTag("remarks_frag") as AddRemarksBottomSheet
        val b = sheet.binding
        // Fields are satisfied one at a time: remarks type, then date, then point. Each submit
        // shows the next error.
        b.btnSubmit.performClick()
        assertEquals("Select Remarks Type", b.tilRemarksType.error)
        b.actvRemarksType.setText("Praise")
        b.actvRemarksFor.setText("Asha")
        b.btnSubmit.performClick()
        assertEquals("Select Date", b.tilDate.error)
        // The date is set on the sheet directly, skipping its picker.
        sheet.selectedDate = "2026-12-10"
        b.etDescription.setText("Helped")
        // A lone "." is not a number, so it still fails with "Enter point".
        b.etPoint.setText(".")
        b.btnSubmit.performClick()
        assertEquals("Enter point", b.tilPoint.error)
        b.etPoint.setText("5")
        b.btnSubmit.performClick()
        // A point of 5 prints as "5.0 points" after the chosen date and description.
        assertShows("2026-12-10: Helped (5.0 points)")
        // The studentId 101 from the list's arguments must be carried in the saved request.
        assertTrue("\"studentId\":101" in stored("api/GetStudentRemarks"))
    }
}
