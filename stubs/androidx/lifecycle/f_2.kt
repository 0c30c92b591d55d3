// Stand-in under its minified name for Sentry compose's SentryLifecycleObserver. io.sentry:sentry-compose-android
// is served at 8.64.0, but kept: the real class is internal to that module (Kotlin internal), and its
// controller and listener are private fields, which app/filter/DisposeHandler.java reads as [b] and [c].
// While the lifecycle is resumed, the navigation listener [c] watches the controller [b].
package androidx.lifecycle

import androidx.navigation.NavController
import io.sentry.android.navigation.SentryNavigationListener

class f_2(@JvmField val b: NavController, @JvmField val c: SentryNavigationListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) b.addOnDestinationChangedListener(c)
        else if (event == Lifecycle.Event.ON_PAUSE) b.removeOnDestinationChangedListener(c)
    }
}
