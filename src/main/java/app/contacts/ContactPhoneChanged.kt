/*
 * Action carrying the edited phone text, passed to handleAction.
 */
package app.contacts

import form.ContactAction

data class ContactPhoneChanged(val changedPhone: String) : ContactAction()
