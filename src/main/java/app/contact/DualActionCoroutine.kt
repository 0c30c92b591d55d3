/*
 * Collects the flow that fe.Y builds from the owner's savedFlow and runs onPrimary, then
 * onSecondary, for each value it emits.
 */
package app.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.DualActionCoroutine(
    owner: ContactViewModel,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    fe.Y(owner.savedFlow, 0).collectLatest {
        onPrimary()
        onSecondary()
    }
}
