// Library-name class for Kotlin users: material.MessageTimeoutEffect, a made-up name of material3's
// SnackbarHost timeout effect (androidx.compose.material3, 1.3.1): waits the message's duration
// (the library's toMillis, which the accessibility manager may lengthen) and dismisses it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package material

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.toMillis
import androidx.compose.ui.platform.AccessibilityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MessageTimeoutEffect(
    val message: SnackbarData?,
    val accessibility: AccessibilityManager?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message != null) {
            val visuals = message.visuals
            delay(visuals.duration.toMillis(visuals.actionLabel != null, accessibility))
            message.dismiss()
        }
    }
}
