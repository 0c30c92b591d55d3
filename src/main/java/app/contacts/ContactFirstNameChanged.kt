package app.contacts

import app.ui.compose3.CallNotificationsKt

/**
 * Carries the edited first name to EditContactViewModel.handleAction.
 */
data class ContactFirstNameChanged(val changedName: String) : CallNotificationsKt()
