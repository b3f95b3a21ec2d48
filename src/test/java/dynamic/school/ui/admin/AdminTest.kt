/*
 * Serves a test's JSON records, opens an admin destination and checks its texts in one call. The
 * other helpers reach nested pages, views by id and the latest toast.
 */
package dynamic.school.ui.admin

import android.view.View
import androidx.fragment.app.Fragment
import dynamic.school.ScreenTest
import org.robolectric.shadows.ShadowToast

/** Base of the admin job tests: opens an admin screen on the test's own records. */
abstract class AdminTest : ScreenTest() {
    fun see(dest: String, json: String, vararg shown: String) {
        serve(json)
        open("admin", dest)
        assertShows(*shown)
    }

    /**
     * Collects child fragments depth first, so a page nested inside a pager page is found as well.
     */
    fun pages(f: Fragment = fragment()): List<Fragment> = f.childFragmentManager.fragments.flatMap { listOf(it) + pages(it) }

    fun page(name: String): View = pages().first { it.javaClass.simpleName == name }.requireView()

    fun <T : View> find(id: Int): T = fragment().requireView().findViewById(id)!!

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
