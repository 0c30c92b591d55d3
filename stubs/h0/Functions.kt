// Library-name functions for Kotlin users of Jetpack Compose runtime (androidx.compose.runtime
// 1.7.6): the constructor of the scope holder that rememberCoroutineScope remembers, and the
// made-up RuntimeFunctions holder; each hands on to the real library member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

/** CompositionScopedCoroutineScopeCanceller(scope) */
fun w_2(scope: CoroutineScope): RememberObserver = CompositionScopedCoroutineScopeCanceller(scope)

object RuntimeFunctions {
    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        d_2.a(value, content as Function2<*, *, *>, composer, changed)

    /** Updater.set */
    @JvmStatic
    fun update(block: Any, composer: androidx.compose.runtime.Composer, value: Any?) = d_2.Z(block as Function2<*, *, *>, composer, value)
}
