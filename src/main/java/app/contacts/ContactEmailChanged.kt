package app.contacts

import form.ContactAction as CallNotificationsKt

/**
 * Carries the edited email text to EditContactViewModel.handleAction.
 */
data class ContactEmailChanged(val changedEmail: String) : CallNotificationsKt()
