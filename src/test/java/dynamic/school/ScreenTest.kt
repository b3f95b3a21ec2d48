/*
 * Drives the app under Robolectric against a local SchoolServer. Tests seed the server's records,
 * sign in through the real login screen, navigate, and read or click views found by walking the
 * laid-out tree. Answers arrive on server threads, so every step that waits ends in settle, which
 * alternates idling the main looper with short sleeps. The server and activity fields are shared
 * by all helpers, and the server must be running before the activity is built.
 */
package dynamic.school

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.MainActivity
import dynamic.school.ui.common.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SchoolServer

/**
 * Base of the job tests: the school server stand-in started on the test's own records, the app
 * started as MainActivity, a user signed in through the login screen, and the screen read back.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    lateinit var server: SchoolServer
    lateinit var activity: MainActivity

    /** Starts the server on [json] (path -> records, as the data file) plus the sample users. */
    fun serve(json: String = "{}") {
        // The records must form a JSON object; a "users" entry in it is replaced by the sample
        // users.
        val data = JsonParser.parseString(json).asJsonObject
        data.add("users", JsonParser.parseString(USERS))
        // Port 0 lets the server take any free port, which is read back on the next line.
        server = SchoolServer(data.toString()).start(0)
        // Must be set before MainActivity is built, which is why serve runs before login builds
        // it.
        System.setProperty("school.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // A test that never served has no server to stop.
        if (::server.isInitialized) server.stop()
    }

    /** Starts the app and signs in as [user] (admin, teacher, student, parent) on the login screen. */
    fun login(user: String, password: String = user + "123"): MainActivity {
        if (!::server.isInitialized) serve()
        // setup() takes the activity through create, start and resume to a visible window.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first screen must be the login screen, or the cast fails.
        val login = fragment() as LoginFragment
        login.binding.etUserName.setText(user)
        login.binding.etPassword.setText(password)
        login.binding.btnLogin.performClick()
        // Waits for the login answer and the move to the user's home.
        settle()
        return activity
    }

    /** Signs in as [user] and opens the destination [destination], as its home's item does. */
    fun open(user: String, destination: String, args: Bundle? = null): Fragment {
        login(user)
        activity.open(destination, args)
        settle()
        return fragment()
    }

    /** The screen shown in the navigation host. */
    fun fragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until the server's answers are shown (or [ok] holds). */
    fun settle(ok: () -> Boolean = { false }) {
        // At most 40 rounds of idling plus a 25 ms sleep, so about one second of waiting beyond
        // the work itself.
        repeat(40) {
            // Runs posted main-thread work, including callbacks for answers that have already
            // arrived; the sleep below gives the server's threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            Thread.sleep(25)
        }
    }

    /** Visible texts of [view] (the current screen by default), laid out so that lists bind their rows. */
    fun texts(view: View = fragment().requireView()): List<String> {
        // A fixed 1080-pixel width with free height, then a layout at least 1920 pixels tall, so
        // that RecyclerViews create and bind their rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1920))
        // Lets work posted during layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val out = ArrayList<String>()
        fun walk(v: View) {
            // An invisible or gone view hides its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Fails unless every one of [expected] is part of a visible text of the screen. */
    fun assertShows(vararg expected: String, view: View = fragment().requireView()) {
        // Waits until every expected text appears, or gives up after settle's rounds; the
        // assertions below then report what was shown.
        settle { expected.all { e -> texts(view).any { it.contains(e) } } }
        val shown = texts(view)
        for (e in expected) assertTrue("'$e' not in $shown", shown.any { it.contains(e) })
    }

    /** Clicks the visible view showing [text] (or its nearest clickable parent). */
    fun click(text: String, view: View = fragment().requireView()) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Lays the screen out first so that list rows exist to be found.
        texts(view)
        var v = find(view) ?: throw AssertionError("no '$text' in ${texts(view)}")
        // Climbs to the first ancestor with a click listener; if none has one, the topmost view
        // reached is clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        // Lets the click's requests and navigation complete.
        settle()
    }

    /** The records the server holds at [path] now, as JSON text (to check what a screen posted). */
    fun stored(path: String): String = server.records(path)

    companion object {
        // Every password is the user name plus "123", which matches login's default.
        const val USERS = """[
            {"userName":"admin","password":"admin123","userId":1,"userGroup":1,"name":"Ramesh Adhikari"},
            {"userName":"teacher","password":"teacher123","userId":2,"userGroup":2,"name":"Sita Sharma"},
            {"userName":"student","password":"student123","userId":3,"userGroup":3,"name":"Asha Gurung"},
            {"userName":"parent","password":"parent123","userId":4,"userGroup":4,"name":"Hari Gurung"}]"""
    }
}
