package app.contacts

import form.ContactAction as CallNotificationsKt

/**
 * Carries the edited phone text to EditContactViewModel.handleAction.
 */
data class ContactPhoneChanged(val changedPhone: String) : CallNotificationsKt()
