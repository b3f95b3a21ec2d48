package dynamic.school.ui

import dynamic.school.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** C1: signing in opens the home of the user's role; a wrong password shows the server's refusal. */
class StartTest : ScreenTest() {
    @Test
    fun loginOpensTheRoleHome() {
        login("admin")
        assertShows("Dashboard", "License subscription")
    }

    @Test
    fun wrongPasswordIsRefused() {
        login("admin", "nope")
        assertEquals("User Name and Password does not match.", ShadowToast.getTextOfLatestToast())
    }
}
