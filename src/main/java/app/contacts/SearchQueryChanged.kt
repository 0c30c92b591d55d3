package app.contacts

import form.ContactAction as CallNotificationsKt

/**
 * Carries the current search text; an empty string is passed through unchanged.
 */
data class SearchQueryChanged(val query: String) : CallNotificationsKt()
