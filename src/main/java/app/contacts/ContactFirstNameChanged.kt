/*
 * Action carrying the edited first name, passed to handleAction.
 */
package app.contacts

import form.ContactAction

data class ContactFirstNameChanged(val changedName: String) : ContactAction()
