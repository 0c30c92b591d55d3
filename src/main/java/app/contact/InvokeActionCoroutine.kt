/*
 * Forwards each value from the owner's messageFlow to action; collectLatest cancels the block
 * still running for the previous value when a newer one arrives.
 */
package app.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.InvokeActionCoroutine(
    owner: ContactViewModel,
    action: (String) -> Unit
) {
    owner.messageFlow.collectLatest { action(it) }
}
