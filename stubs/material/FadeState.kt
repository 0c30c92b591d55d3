// Stand-in of material3's private snackbar fade list (androidx.compose.material3 SnackbarHost.kt,
// 1.3.1: FadeInFadeOutState and FadeInFadeOutAnimationItem), which ComposeUtils.keyedItemsList copies:
// the message shown last and one item (its key and its fade transition) per message still on screen.
package material

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.internal.ComposableLambda

class FadeState {
    var currentKey: Any? = Any()
    var items: MutableList<FadeItem> = ArrayList()
    var scope: RecomposeScope? = null
}

class FadeItem(val key: SnackbarData, val content: ComposableLambda)
