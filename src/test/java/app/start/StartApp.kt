package app.start

import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend replacement on this machine, the app launched, and its
 * first screen, the login form, checked and saved as a PNG whose path is printed. Not one of the
 * tests (`mvn test` runs `*Test` classes); run it with `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        BackendServer.start().pointApp().use {
            val activity = AppStart.launch()
            check(AppStart.LOGIN_FORM_TEXT in AppStart.texts(activity)) { "no login form: " + AppStart.texts(activity) }
            val file = AppStart.screenshot(activity, File("target/start/first-screen.png"))
            println("First screen: " + file.absolutePath)
        }
    }
}
