/*
 * Runs the app once as a command rather than as a check. SchoolServer loads the file named by
 * -Ddata, RouteServer and TrackingRelay start on free ports, and all three addresses go into
 * system properties before MainActivity is built. After sign-in, an optional screen and an
 * optional tap, it follows one started activity and feeds one GPS fix. It then prints the visible
 * texts and the latest toast and saves a PNG of the window. Native graphics mode makes the drawing
 * produce real pixels.
 */
package dynamic.school

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.RouteServer
import server.SchoolServer
import server.TrackingRelay
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README): the school server stand-in on the sample data file, MainActivity
 * signed in as `-Duser=` (password `-Dpassword=`, default <user>123), the destination `-Dscreen=`
 * opened (default: the user's home), the text `-Dtap=` tapped; an activity that the sign-in or the
 * tap starts is started from its intent, then the device reports one GPS fix (a driver's map
 * draws it); prints the screen's texts and its last toast, and saves the screen as `-Dpicture=`.
 * The route-directions and vehicle-tracking stand-ins run beside the school server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : ScreenTest() {
    @Test
    fun run() {
        // server is set directly instead of through serve, so the data file's users are used as
        // given and login does not start a second server.
        server = SchoolServer(Paths.get(System.getProperty("data", "stubs/data/school.json"))).start(0)
        System.setProperty("school.baseUrl", "http://127.0.0.1:${server.port()}/")
        System.setProperty("school.directionsUrl", "http://127.0.0.1:${RouteServer().start(0).port()}")
        System.setProperty("school.wsUrl", "ws://127.0.0.1:${TrackingRelay().start(0).port()}")
        val app = RuntimeEnvironment.getApplication()
        // Granted before sign-in, so a screen that asks for precise location receives it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val user = System.getProperty("user", "admin")
        login(user, System.getProperty("password", user + "123"))
        // Without -Dscreen, the user's home after sign-in stays shown.
        System.getProperty("screen")?.let { activity.open(it); settle() }
        System.getProperty("tap")?.let { click(it) }
        // Takes the first activity started by sign-in, the screen or the tap, if any; only that
        // one is followed.
        val started = shadowOf(activity).nextStartedActivity
        val shown = started?.component?.let {
            // Built from the recorded intent, so its extras reach the new activity.
            Robolectric.buildActivity(Class.forName(it.className).asSubclass(Activity::class.java), started).setup().get()
        } ?: activity
        // The fix comes after the shown activity is set up, so location listeners it registered
        // receive it.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 27.6883; longitude = 85.3356 })
        settle()
        // The decor view, so the whole window is read and drawn, not just its content.
        val root = shown.window.decorView
        println("SCREEN " + texts(root).joinToString("\n"))
        ShadowToast.getTextOfLatestToast()?.let { println("TOAST $it") }
        // Sized from the laid-out window; a zero width or height would make createBitmap throw.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // White is painted first, or transparent window areas would be saved as transparent
        // pixels.
        Canvas(picture).apply { drawColor(Color.WHITE); root.draw(this) }
        val file = File(System.getProperty("picture", "target/screen.png"))
        // PNG is lossless, so the quality value 100 is ignored.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PICTURE " + file.absolutePath)
    }
}
