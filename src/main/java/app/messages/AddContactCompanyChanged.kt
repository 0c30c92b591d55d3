/*
 * Carries the edited company text as an add-contact event value.
 */
package app.messages

import app.events.AddContactEvent

data class AddContactCompanyChanged(val newCompany: String) : AddContactEvent()
