package app.contacts

import app.ui.compose3.CallNotificationsKt

/**
 * Carries the edited email text to EditContactViewModel.handleAction.
 */
data class ContactEmailChanged(val changedEmail: String) : CallNotificationsKt()
