package testing

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation
import com.obvezo.justcall.ui.MainActivity
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.center
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.flow.AppPreferences
import app.flow.PermissionsDataStore
import app.flow.SessionIdStore
import app.flow.UserPreferences
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.obvezo.justcall.JustCallApplication
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend replacement queues no calls: here its live queue holds one caller (QU1, CA2002). */
fun BackendServer.queueOneCaller(callSid: String = "CA2002") = route("/mobile/v1/get-live-queue") {
    BackendServer.Reply.json(buildJsonObject {
        put("queueSize", 1)
        putJsonArray("data") {
            addJsonObject {
                put("jcnumber", "+14155550101"); put("averageWaitTime", 30); put("maxWaitTime", 60); put("queue_sid", "QU1")
                putJsonArray("participant") { addJsonObject { put("clientnumber", "+15550004444"); put("waittime", "00:30"); put("callsid", callSid) } }
            }
        }
    })
}

/** The backend replacement answers [path] 1.5 s late, as a slow server would. */
fun BackendServer.answerLate(path: String) {
    lateinit var answer: BackendServer.Handler
    answer = route(path) { call -> Thread.sleep(1_500); answer.handle(call) }!!
}

/**
 * Closes the screens a test left open (their compositions and view models), then lets each
 * preferences store finish the changes that screens started. A store runs a change in its caller's
 * context, often the main looper, which the next test starts empty: a change left queued there
 * would keep that store waiting for ever.
 */
fun settleStores(context: Application) {
    val global = WindowManagerGlobal.getInstance()
    val roots = global.viewRootNames.map { global.getRootView(it) }
    val activities = roots.mapNotNull { root ->
        generateSequence(root.findViewById<View>(android.R.id.content)?.context ?: root.context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? ComponentActivity }
    }
    // Their compositions end as their views leave the windows.
    roots.forEach { (it as? ViewGroup)?.removeAllViews() }
    activities.distinct().forEach { it.viewModelStore.clear() }
    for (store in listOf(UserPreferences.getDataStore4(context), AppPreferences.getDataStore3(context), PermissionsDataStore.getDataStore2(context))) {
        val settled = CoroutineScope(Dispatchers.IO).async { store.edit { } }
        val end = System.currentTimeMillis() + 60_000
        while (!settled.isCompleted) {
            check(System.currentTimeMillis() < end) { "a preferences store did not settle: $store" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}

/**
 * What the tests that talk to the backend share: the backend replacement on this machine, the app's
 * client (it reads JSON leniently and skips unknown keys, app.config.ConfigBlock 3; HttpTimeout for
 * the calls that set their own; a non-2xx answer fails unread, as CoreServiceProvider kind 4 sets
 * expectSuccess), the owner's sign-in, and running the main looper until a job is done.
 */
abstract class JobTestKit {
    protected val server = BackendServer.start().pointApp()
    protected val context: Application = RuntimeEnvironment.getApplication()
    protected val client =
        HttpClient(OkHttp) {
            expectSuccess = true
            install(HttpTimeout)
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    /** What a timed-out wait reports besides. */
    protected var debug: () -> String = { "" }

    @After
    fun closeBackend() {
        settleStores(context)
        client.close()
        server.close()
    }

    /** Signs the owner (or the agent, with the login code the backend sent) in as the login screen does. */
    protected fun signIn(settings: UserSettings = UserSettings(context), agent: Boolean = false) = offMain {
        // The onboarding permissions shown, as after a first start (StartTest goes through them).
        SessionIdStore(context).setOnboardingDisplayed()
        val login = LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4))
        if (!agent) login.loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        else login.verifyOtp(login.loginWithPassword("agent@example.com", "Agent#2024").getOrThrow().twoFADetails!!.verifyToken,
            server.data.outbox.last().text.substringAfterLast(' ')).getOrThrow()
    }

    /**
     * What [block] gives, run off the main looper while the looper runs: a store change that a screen
     * queued there before it goes on (blocking the looper would keep both waiting).
     */
    protected fun <T> offMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        awaitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** The page names of the views the app's analytics client takes from now (opted in here, and none goes further). */
    protected fun pageViews(): List<String> {
        val pages = CopyOnWriteArrayList<String>()
        val tracker = (context as JustCallApplication).analyticsHelper.client
        tracker.configuration.optOut = false
        tracker.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent? = null.also { event.eventProperties?.get("page name")?.let { pages += it.toString() } }
        })
        return pages
    }

    /** Signs in (the owner, or the [agent]), draws MainActivity's home graph and, once the call logs show, goes to [route]. */
    protected fun openHomeAt(route: String, settings: UserSettings = UserSettings(context), agent: Boolean = false): ComposeWindows {
        signIn(settings, agent)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var navController: NavHostController? = null
        activity.setContent { MainNavigation(rememberNavController().also { navController = it }, {}, hiltViewModel()) }
        val ui = ComposeWindows(activity)
        // MainActivity's own home shows "Calls" too, until this content has composed.
        ui.find { navController != null && ui.labels(it) == listOf("Calls") }
        navController!!.navigate(route)
        debug = { ui.nodes().map(ui::labels).toString() }
        return ui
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

    /** What [activity]'s windows (its own and its dialogs' and sheets') show, as a person reads and uses them. */
    protected inner class ComposeWindows(val activity: Activity) {
        /** The nodes of the activity's windows. */
        fun nodes(): List<SemanticsNode> = windowRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

        private fun windowRoots(): List<ViewRootForTest> {
            val global = WindowManagerGlobal.getInstance()
            val windows = global.viewRootNames.map { global.getRootView(it) }
                .filter { view -> generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
            return (listOf(activity.window.decorView) + windows).distinct().flatMap { roots(it) }
        }

        private fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun labels(node: SemanticsNode) =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

        /** Scrolls the nearest scrolling parent of [node] as far down as it goes, as a finger would. */
        fun scrollDownTo(node: SemanticsNode) =
            generateSequence(node) { it.parent }.first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 10_000f)

        /** A text field's text. */
        fun field(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.EditableText)?.text

        /**
         * The node that [found] picks, once a frame has drawn it: each look sends the state changes
         * made outside composition (Compose's own apply loop may belong to an earlier test's main
         * dispatcher), moves the clock a frame and lays the windows out, its sheets' too (here no
         * frame draws, and a lazy list composes its rows only when it is measured).
         */
        fun find(found: (SemanticsNode) -> Boolean): SemanticsNode = await {
            Snapshot.sendApplyNotifications()
            reviveUiDispatcher()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            windowRoots().forEach { it.measureAndLayoutForTest() }
            nodes().firstOrNull(found)
        }

        /** Clicks the clickable node whose texts are [texts]. */
        fun click(vararg texts: String) {
            val node = find { SemanticsActions.OnClick in it.config && labels(it) == texts.toList() }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** Taps a finger where the node whose texts are [texts] shows (whatever is drawn there takes it). */
        fun tap(vararg texts: String) {
            val at = find { labels(it) == texts.toList() }.boundsInWindow.center
            val down = SystemClock.uptimeMillis()
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        }

        /** Holds a finger on the node whose texts are [texts] for a second, then lifts it. */
        fun longPress(vararg texts: String) {
            val at = find { labels(it) == texts.toList() }.boundsInWindow.center
            val down = SystemClock.uptimeMillis()
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            // Compose times the press on the clock of its own delays, not the looper's.
            val end = System.currentTimeMillis() + 1000
            awaitUntil { System.currentTimeMillis() > end }
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        }

        /** Clicks Attach and picks, in the document picker it opened, a file [name] that holds [bytes]. */
        fun attach(name: String, bytes: ByteArray) {
            click("Attach")
            val picker = shadowOf(activity).nextStartedActivityForResult
            val file = java.io.File(activity.cacheDir, name).apply { writeBytes(bytes) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        }

        /** Types [text] into the text field labelled [label]. */
        fun type(label: String, text: String) {
            val node = find { SemanticsActions.SetText in it.config && labels(it) == listOf(label) }
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
    }
}
