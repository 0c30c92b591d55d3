package app.contacts

import app.ui.compose3.CallNotificationsKt

/**
 * Carries the edited company text to EditContactViewModel.handleAction.
 */
data class ContactCompanyNameChanged(val changedCompany: String) : CallNotificationsKt()
