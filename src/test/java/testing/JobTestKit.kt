package testing

import android.app.Application
import android.os.Looper
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests that talk to the backend share: the backend replacement on this machine, the app's
 * client (it reads JSON leniently and skips unknown keys, app.config.ConfigBlock 3; HttpTimeout for
 * the calls that set their own), the owner's sign-in, and running the main looper until a job is done.
 */
abstract class JobTestKit {
    protected val server = BackendServer.start().pointApp()
    protected val context: Application = RuntimeEnvironment.getApplication()
    protected val client =
        HttpClient(OkHttp) {
            install(HttpTimeout)
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    /** What a timed-out wait reports besides. */
    protected var debug: () -> String = { "" }

    @After
    fun closeBackend() {
        // The preferences store outlives the test: sign out again for the tests that follow.
        runBlocking { UserSettings(context).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        client.close()
        server.close()
    }

    /** Signs the owner in as the login screen does. */
    protected fun signIn(settings: UserSettings = UserSettings(context)) = runBlocking {
        LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4))
            .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
    }

    /** Runs the main looper, where the view models' coroutines resume, until [done] holds. */
    protected fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" + debug() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What [read] gives, once it gives something. */
    protected fun <T : Any> await(read: () -> T?): T {
        var value: T? = null
        awaitUntil { read().also { value = it } != null }
        return value!!
    }
}
