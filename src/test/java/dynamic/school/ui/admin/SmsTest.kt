/*
 * Checks the recipient pages and the SMS and notification composers. Attaching asks for any image
 * type, composing needs a recipient, a notification needs a title, and a sent notification is
 * stored with its recipient.
 */
package dynamic.school.ui.admin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import dynamic.school.ui.admin.smsnotification.vp.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Recipients, attachments and the SMS/notification composers. */
class SmsTest : AdminTest() {
    /**
     * The writes entry routes api/SendNotification to api/GetSent with the reply msg "Notification
     * sent.", which the tests read back.
     */
    private val classes = """{"api/GetSmsClassSectionList":{"dataColl":[{"name":"Class 5 - A"},{"name":"Class 6 - B"}]},
        "api/GetAdminEmployeeList":{"employeeColl":[{"name":"Sita Sharma"}]},
        "writes":{"api/SendNotification":{"to":"api/GetSent","reply":{"isSuccess":true,"msg":"Notification sent."}}}}"""

    @Test
    fun selectAllThenCompose() {
        see("smsNotificationAdminFragment", classes, "Class 6 - B", "Employee")
        click("Attach image", page("EmployeeSelectionFragment"))
        assertEquals("image/*", shadowOf(activity).nextStartedActivityForResult.intent.type)
        click("Compose")
        assertEquals("Select at least one recipient", toast())
        click("Select all")
        click("Compose")
        // Select all picks both class sections, and the composer's title hint lists them in order.
        assertEquals("Title (to Class 5 - A, Class 6 - B)", (fragment() as SendSmsFragment).binding.tilPrimary.hint)
    }

    @Test
    fun attachImageToNotification() {
        serve(classes)
        open("admin", "sendNotificationFragment")
        click("Attach image")
        assertEquals("image/*", shadowOf(activity).nextStartedActivityForResult.intent.type)
        // Hands the fragment a picked content URI as its result; only the last path segment,
        // "photo.jpg", is expected on screen.
        fragment().onActivityResult(102, Activity.RESULT_OK, Intent().setData(Uri.parse("content://m/photo.jpg")))
        assertShows("photo.jpg")
    }

    @Test
    fun notificationNeedsTitleThenIsSent() {
        serve(classes)
        open("admin", "sendNotificationFragment", bundleOf("recipients" to "Sita Sharma"))
        val b = (fragment() as SendNotificationFragment).binding
        click("Send")
        assertEquals("Enter a title", b.tilTitle.error)
        b.etTitle.setText("Holiday")
        b.etMessage.setText("Closed")
        click("Send")
        // Waits for the reply msg toast before reading the stored request.
        settle { toast() == "Notification sent." }
        // The recipient passed in the arguments bundle must appear in the stored request.
        assertTrue(stored("api/GetSent").contains("Sita Sharma"))
    }

    @Test
    fun sendClearsFieldErrors() {
        open("admin", "sendSmsFragment")
        val b = (fragment() as SendSmsFragment).binding
        b.tilPrimary.error = "x"
        click("Send")
        // An error set by hand is turned off by Send, even on an empty form.
        assertFalse(b.tilPrimary.isErrorEnabled)
    }
}
