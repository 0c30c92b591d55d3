package app.contacts

import form.ContactAction as CallNotificationsKt

/**
 * Carries the edited last name to EditContactViewModel.handleAction.
 */
data class ContactLastNameChanged(val changedName: String) : CallNotificationsKt()
