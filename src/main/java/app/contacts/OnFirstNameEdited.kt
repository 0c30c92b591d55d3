package app.contacts

import app.common.ContactPageEvent

/**
 * Edit the first name being entered for a new contact.
 */
public data class OnFirstNameEdited(public val changedName: String) :
    ContactPageEvent()
