package app.contacts

import app.ui.compose3.CallNotificationsKt

/**
 * Carries the current search text; an empty string is passed through unchanged.
 */
data class SearchQueryChanged(val query: String) : CallNotificationsKt()
