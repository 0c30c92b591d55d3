package app.contacts

import app.ui.compose3.CallNotificationsKt

/**
 * Carries the edited last name to EditContactViewModel.handleAction.
 */
data class ContactLastNameChanged(val changedName: String) : CallNotificationsKt()
