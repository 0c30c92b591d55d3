// Library-name holder for Kotlin users: owners.OwnerLocals, a made-up name of lifecycle-runtime-compose's
// LocalLifecycleOwner (androidx.lifecycle.compose, 2.8.7).
package owners

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner

object OwnerLocals {
    val lifecycleOwner: CompositionLocal<LifecycleOwner> get() = androidx.lifecycle.compose.LocalLifecycleOwner
}
