package app.contacts

import form.ContactAction as CallNotificationsKt

/**
 * Carries the edited first name to EditContactViewModel.handleAction.
 */
data class ContactFirstNameChanged(val changedName: String) : CallNotificationsKt()
