package app.contacts

import app.ui.compose3.Action as ContactPageEvent

/**
 * Edit the first name being entered for a new contact.
 */
public data class OnFirstNameEdited(public val changedName: String) :
    ContactPageEvent()
