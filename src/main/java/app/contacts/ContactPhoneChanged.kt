package app.contacts

import app.ui.compose3.CallNotificationsKt

/**
 * Carries the edited phone text to EditContactViewModel.handleAction.
 */
data class ContactPhoneChanged(val changedPhone: String) : CallNotificationsKt()
