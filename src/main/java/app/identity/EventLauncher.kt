/*
 * Starts processing of each tracked event on the tracker's scope with the tracker's dispatcher,
 * and ignores any other event.
 */
package app.identity

import kotlinx.coroutines.launch

internal object EventLauncher : (Event) -> Unit {

    override fun invoke(event: Event) {
        if (event !is TrackedEvent) return
        val originalTracker = event.tracker()
        val subscriber = event.tracker()
        val launchScope = originalTracker.scope
        launchScope.launch(subscriber.dispatcher) { event.process() }
    }
}
