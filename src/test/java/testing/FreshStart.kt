package testing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.obvezo.justcall.JustCallApplication
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What an earlier test leaves behind, undone before each test's application is made: a Robolectric
 * plugin, listed in META-INF/services. Robolectric empties the main looper and the choreographer
 * between tests, and work queued there when a test ended never runs.
 */
class FreshStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        reviveUiDispatcher()
    }
}

/**
 * Each test gets the app's preferences stores afresh, in its own application's files. A store
 * runs a change in its caller's context, often the main looper; a change dropped there would
 * keep that store waiting for ever, and with it every later test of the same sandbox.
 *
 * They are made as the test's application starts (a shadow of its onCreate, named in
 * robolectric.properties), not before: work of the previous test still running on a pool thread
 * would otherwise make a store in between, in the previous test's files ("multiple DataStores active
 * for the same file", or a missing file once those are gone).
 */
@Implements(JustCallApplication::class)
class FreshStores : ShadowApplication() {
    @RealObject private lateinit var application: JustCallApplication

    @Implementation
    protected fun onCreate() {
        // StartUpTest starts the same application again, which keeps its stores
        if (started.get() !== application) {
            started = WeakReference(application)
            for (file in listOf("app.flow.UserPreferencesKt", "app.flow.AppPreferencesKt", "app.flow.PermissionsDataStoreKt")) {
                val owner = Class.forName(file, true, application.javaClass.classLoader)
                val delegate = owner.getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
                owner.getDeclaredMethod("getDataStore", Context::class.java).apply { isAccessible = true }.invoke(null, application)
            }
        }
        reflector(RealApplication::class.java, application).onCreate()
    }

    @ForType(JustCallApplication::class)
    interface RealApplication {
        @Direct
        fun onCreate()
    }

    private companion object {
        var started = WeakReference<JustCallApplication>(null)
    }
}

/**
 * Compose's main-thread dispatcher (one for the thread's life) marks a dispatch or a frame as asked
 * for until it runs; a mark left by a dropped message would stop every later recomposition and frame.
 * What it still asks for is asked for again (a second ask runs nothing twice). So does its
 * choreographer, the main thread's (the windows' first layout and Compose's frames): a frame asked for
 * from a pool thread while Robolectric resets the main looper loses its message and stays marked.
 */
fun reviveUiDispatcher() {
    val made = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
    if (!made.isInitialized()) return
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = dispatcher.choreographer
    fun choreographerField(name: String) = Choreographer::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(choreographerField("mLock").get(choreographer)) {
        // Here a frame's message runs as it is asked for, so one still marked with the looper idle was lost.
        if (choreographerField("mFrameScheduled").getBoolean(choreographer) && shadowOf(Looper.getMainLooper()).isIdle) {
            choreographerField("mFrameScheduled").setBoolean(choreographer, false)
            choreographer.postFrameCallback { }
        }
    }
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    val callback = field("dispatchCallback").get(dispatcher)
    synchronized(field("lock").get(dispatcher)) {
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}
