/*
 * Action carrying the edited last name, passed to handleAction.
 */
package app.contacts

import form.ContactAction

data class ContactLastNameChanged(val changedName: String) : ContactAction()
