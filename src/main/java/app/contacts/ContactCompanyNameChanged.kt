/*
 * Action carrying the edited company text, passed to handleAction.
 */
package app.contacts

import form.ContactAction

data class ContactCompanyNameChanged(val changedCompany: String) : ContactAction()
