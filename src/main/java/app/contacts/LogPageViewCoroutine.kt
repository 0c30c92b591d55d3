package app.contacts

import kotlinx.coroutines.CoroutineScope
import workers.Worker

class LogPageViewCoroutine(val syncer: Worker, val owner: ContactViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page-view event is tracked only after sync returns; if sync throws, nothing is
        // tracked.
        this.syncer.sync()
        val properties = mapOf("platform" to "Android", "page name" to "edit contact")
        val analytics = this.owner.analyticsHelper
        analytics.client.track("jc mobile app page viewed", properties)
    }
}
