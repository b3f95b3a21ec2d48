package dynamic.school

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.SchoolServer
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README): the school server stand-in on the sample data file, MainActivity
 * signed in as `-Duser=` (password `-Dpassword=`, default <user>123), the destination `-Dscreen=`
 * opened (default: the user's home); prints the screen's texts and its last toast, and saves
 * the screen as `-Dpicture=`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : ScreenTest() {
    @Test
    fun run() {
        server = SchoolServer(Paths.get(System.getProperty("data", "stubs/data/school.json"))).start(0)
        System.setProperty("school.baseUrl", "http://127.0.0.1:${server.port()}/")
        val user = System.getProperty("user", "admin")
        login(user, System.getProperty("password", user + "123"))
        System.getProperty("screen")?.let { activity.open(it); settle() }
        val root = activity.window.decorView
        println("SCREEN " + texts(root).joinToString("\n"))
        ShadowToast.getTextOfLatestToast()?.let { println("TOAST $it") }
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply { drawColor(Color.WHITE); root.draw(this) }
        val file = File(System.getProperty("picture", "target/screen.png"))
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PICTURE " + file.absolutePath)
    }
}
