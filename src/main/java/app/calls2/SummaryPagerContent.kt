/*
 * Draws a single pager page. It picks the content by comparing the page index with the page
 * numbers of CallServiceBinder's CALL_INFO, AI_INSIGHTS and INTEGRATIONS entries. The call-info
 * page receives nearly all of the constructor's values and callbacks. The insights and
 * integrations pages each read only their own load state and show a loading indicator, nothing, or
 * the loaded value.
 */
package app.calls2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.call.status.CallStatus
import app.call.status.VoicemailStatus
import app.calling.InsightsResult
import app.callsummary.ActionItems
import app.callsummary.CallSummary
import app.state.LoadState as CallTagSet
import app.state.EmptyState
import app.state.Loaded
import app.state.Loading
import app.calllog.ui.LoadingIndicator
import app.ui.util.AiInsightsPage
import app.ui.util.CallInfoPage
import io.sentry.config.IntegrationsList

class SummaryPagerContent(
    private val callDetails: CallStatus,
    private val callSummary: CallSummary,
    private val title: String,
    private val subtitle: String?,
    private val primaryAction: ContentState,
    private val secondaryAction: ContentState,
    private val footer: NotesStateValue,
    private val progress: Float?,
    private val actionItems: ActionItems,
    private val listState: CallViewModel,
    private val scaffoldState: ButtonScope,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSelectItem: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onPageChange: (Any?, Any?) -> Any?,
    private val onTabSelect: (Any?) -> Unit,
    private val onInsightsSelect: (Any?) -> Unit,
    private val onIntegrationsSelect: (Any?) -> Unit,
    private val insightsState: CallTagSet,
    private val integrationsState: CallTagSet
) {
    @Composable
    operator fun invoke(scope: PagerScope, pageIndex: Int) {
        // The checks run in order, so if two entries share a page number the earlier branch wins.
        // An index that matches none of them draws nothing.
        if (pageIndex == CallServiceBinder.CALL_INFO.pageNumber) {
            // A voicemail status is replaced by null, so the call-info page gets no call details
            // for voicemails.
            CallInfoPage(
                if (callDetails is VoicemailStatus) null else this.callDetails, this.callSummary,
                this.title, this.subtitle, this.primaryAction, this.secondaryAction, this.footer,
                this.progress, this.actionItems, this.listState, this.scaffoldState, this.onBack,
                this.onRetry, this.onSelectItem, this.onRefresh, this.onPageChange, this.onTabSelect,
                this.onInsightsSelect, this.onIntegrationsSelect
            )
        } else if (pageIndex == CallServiceBinder.AI_INSIGHTS.pageNumber) {
            // An EmptyState leaves the page blank. A Loaded value is cast to InsightsResult before
            // it is drawn.
            when (val insightsState = this.insightsState) {
                is Loading -> LoadingIndicator()
                is EmptyState -> {}
                is Loaded -> AiInsightsPage(insightsState.value as InsightsResult)
            }
        } else if (pageIndex == CallServiceBinder.INTEGRATIONS.pageNumber) {
            // The loaded value must be a List, because the cast throws a ClassCastException for
            // any other type.
            when (val integrationsState = this.integrationsState) {
                is Loading -> LoadingIndicator()
                is EmptyState -> {}
                is Loaded -> IntegrationsList(integrationsState.value as List<*>)
            }
        }
    }
}
