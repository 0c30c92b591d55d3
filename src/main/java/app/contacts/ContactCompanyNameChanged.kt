package app.contacts

import form.ContactAction as CallNotificationsKt

/**
 * Carries the edited company text to EditContactViewModel.handleAction.
 */
data class ContactCompanyNameChanged(val changedCompany: String) : CallNotificationsKt()
