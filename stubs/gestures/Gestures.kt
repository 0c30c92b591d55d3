// Stand-ins for a gesture library's registry internals (not found among the served libraries):
// the members that app.filter.DisposeHandler's kinds 22-25 remove on dispose.
package gestures

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A gesture callback. */
fun interface GestureListener {
    fun onGesture(key: GestureCallbackKey)
}

/** The key a gesture callback is registered under. */
class GestureCallbackKey

/** The callbacks a dispatcher calls. */
class GestureDispatcher {
    @JvmField val callbacks: MutableList<GestureListener> = ArrayList()
}

/** A running gesture and its key. */
class GestureState(@JvmField val key: GestureCallbackKey)

/** The gesture state one element holds. */
class GestureStateHolder {
    @JvmField val state: MutableState<GestureState?> = mutableStateOf(null)
}

/** A manager's child managers and the keys of its active gestures. */
class GestureManager {
    @JvmField val children: MutableList<GestureManager> = ArrayList()
    @JvmField val activeKeys: MutableSet<GestureCallbackKey> = LinkedHashSet()
}
