package app.contacts

import app.common.ContactPageEvent

/**
 * Edit the last name being entered for a new contact.
 */
public data class OnLastNameEdited(public val changedName: String) :
    ContactPageEvent()
