package app.calls3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.common.EmptyViews

/** The filter lists' "no results" row (SelectionListContent kinds 0-2), shown when the list is empty. */
object NoContactsResult {
    val content: @Composable LazyItemScope.() -> Unit = { EmptyViews.NoResults(showIcon = false) }
}

typealias NoGroupEventsResult = NoContactsResult

typealias NoTeamEventsResult = NoContactsResult
