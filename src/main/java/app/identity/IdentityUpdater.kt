/*
 * Suspends until the owner reports whether it was built, and if so tracks an Updated identity
 * event that pairs the new identity with the current snapshot's data.
 */
package app.identity

import kotlinx.coroutines.CoroutineScope

internal class IdentityUpdater(
    private val owner: AnalyticsTracker,
    private val identity: String,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isBuilt = owner.isBuilt.await()

        if (!isBuilt) return

        val identityState = owner.tracker().state
        val current = identityState.snapshot

        identityState.track(
            IdentityEvent(identity, current.data),
            IdentityEventType.Updated)
    }
}
