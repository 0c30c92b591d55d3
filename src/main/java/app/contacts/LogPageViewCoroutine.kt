package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.pullrefresh.BottomSheetState

class LogPageViewCoroutine(val syncer: BottomSheetState, val owner: ContactViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page-view event is tracked only after the sheet has expanded; if that throws, nothing is
        // tracked.
        this.syncer.expandDefault()
        val properties = mapOf("platform" to "Android", "page name" to "edit contact")
        val analytics = this.owner.analytics
        analytics.client.track("jc mobile app page viewed", properties)
    }
}
