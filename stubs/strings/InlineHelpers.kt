// Library-name holder for Kotlin users: strings.InlineHelpers, a made-up name of the step that Jetpack
// Compose runtime's rememberCoroutineScope (androidx.compose.runtime, 1.7.6) inlines into its caller:
// the composition's scope wrapped in the library's canceller and remembered in the caller's slot.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package strings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

object InlineHelpers {
    internal fun rememberScope(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
