/*
 * Action carrying the edited email text, passed to handleAction.
 */
package app.contacts

import form.ContactAction

data class ContactEmailChanged(val changedEmail: String) : ContactAction()
