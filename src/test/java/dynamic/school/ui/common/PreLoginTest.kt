/*
 * Checks the public pages reached from the login screen. Each test serves records, builds a fresh
 * MainActivity and clicks a page label. It then checks the shown texts, ordering by orderNo,
 * capitalised names, HTML reduced to its text, and the intents or stored posts the pages produce.
 */
package dynamic.school.ui.common

import dynamic.school.ScreenTest
import dynamic.school.ui.MainActivity
import dynamic.school.ui.YoutubePlayerActivity
import dynamic.school.ui.prelogin.FeedbackFragment
import dynamic.school.ui.prelogin.foundermessage.FounderMessageFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The school's public pages opened from the login screen. */
class PreLoginTest : ScreenTest() {
    /**
     * One school record feeds both About us and Contact, and its email field is spelled emalId.
     */
    private val info = """{"api/GetSchoolInformation": {"isSuccess": true, "name": "Nayapati", "content": "<p>Since 1998</p>", "address": "Butwal", "phoneNo": "071-54", "emalId": "a@b.np"}}"""
    private val intro = """{"api/GetSchoolIntroduction": {"founderMSGList": [{"orderNo": 1, "title": "gita bhandari", "designation": "Principal"},
        {"orderNo": 2, "title": "hari poudel"}], "visionList": [{"title": "Our Vision"}],
        "staffList": [{"levelName": "Secondary", "empColl": [{"name": "sita sharma"}]}]}}"""
    private val whoWeAre = """{"api/GetWhoWeAre": {"isSuccess": true, "admissionProcedureList": [{"title": "Entrance"}],
        "rulesRegulationList": [{"title": "Uniform"}]}}"""
    private val gallery = """{"api/GetGalleryList": [{"galleryId": 2, "name": "Fair", "orderNo": 2, "imageColl": [{"description": "Volcano"}]},
        {"galleryId": 1, "name": "Sports", "orderNo": 1, "imageColl": [{"description": "Race"}]}]}"""

    private fun visit(page: String, json: String) {
        serve(json)
        // The new activity replaces the shared one, so later clicks, text reads and started
        // intents refer to it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(page)
    }

    private fun shows(page: String, json: String, vararg expected: String) {
        visit(page, json)
        assertShows(*expected)
    }

    /**
     * Compares where the first texts containing a and b sit in the screen's text list.
     */
    private fun before(a: String, b: String) = assertTrue(texts().run { indexOfFirst { a in it } < indexOfFirst { b in it } })

    @Test
    fun feedbackNeedsNameAndMessage() {
        visit("Feedback", """{"writes": {"api/PostFeedback": {"to": "feedbacks", "reply": {"isSuccess": true, "msg": "Thanks"}}}}""")
        val f = fragment() as FeedbackFragment
        click("Send")
        assertEquals("Enter your name and feedback", ShadowToast.getTextOfLatestToast())
        f.binding.etName.setText("Ram")
        f.binding.etMessage.setText("Great school")
        click("Send")
        // The writes entry routes the post to the "feedbacks" store, and success must also leave
        // the feedback page.
        assertTrue("Great school" in stored("feedbacks") && fragment() !is FeedbackFragment)
    }

    /**
     * The lower-case title is shown capitalised, with the designation on the next line.
     */
    @Test
    fun founderMessage() = shows("Founder's message", intro, "Gita Bhandari\nPrincipal")

    @Test
    fun galleryAlbumsInOrder() {
        // The albums are served out of order. orderNo 1 puts Sports before Fair, and Fair's single
        // image gives "(1 photos)".
        shows("Gallery", gallery, "Fair (1 photos)")
        before("Sports", "Fair")
    }

    @Test
    fun albumShowsItsPhotos() {
        visit("Gallery", gallery)
        click("Sports")
        assertShows("Race")
        // Only the picked album's image description shows; the other album's must not.
        assertFalse("Volcano" in texts())
    }

    /**
     * The content is HTML, and only its text "Since 1998" is expected.
     */
    @Test
    fun aboutUs() = shows("About us", info, "Nayapati", "Since 1998")

    @Test
    fun academicProgramsInOrder() {
        shows("Academic programs", """{"api/GetAcademicPrograms": [{"orderNo": 2, "title": "Plus Two"}, {"orderNo": 1, "title": "Basic"}]}""", "Plus Two")
        // Basic has orderNo 1, so it must come before Plus Two even though it is served second.
        before("Basic", "Plus Two")
    }

    @Test
    fun admissionProcedure() = shows("Admission procedure", whoWeAre, "Entrance")

    @Test
    fun contact() = shows("Contact", info, "Butwal", "071-54", "a@b.np")

    @Test
    fun rules() = shows("Rules and regulations", whoWeAre, "Uniform")

    @Test
    fun services() = shows("Services and facilities", """{"api/GetServiceAndFacilities": [{"title": "Library"}]}""", "Library")

    @Test
    fun vision() = shows("Vision", intro, "Our Vision")

    @Test
    fun staffHierarchy() {
        // Names are shown capitalised, with staff grouped under their level name.
        shows("Staff hierarchy", intro, "Gita Bhandari", "Principal, ", "Hari Poudel", "Secondary", "Sita Sharma")
        click("Hari Poudel")
        // The second founder message has orderNo 2, so clicking it opens the message pager at
        // index 1.
        assertEquals(1, (fragment() as FounderMessageFragment).binding.viewPager.currentItem)
    }

    @Test
    fun videosPlay() {
        shows("Videos", """{"api/GetVideoList": [{"title": "Annual Day", "videoId": "abc"}]}""", "Annual Day")
        click("Annual Day")
        // The click starts the player activity with the record's videoId as video_id.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("abc", intent.getStringExtra("video_id"))
    }
}
