package app.contacts

import app.ui.compose3.Action as ContactPageEvent

/**
 * Edit the last name being entered for a new contact.
 */
public data class OnLastNameEdited(public val changedName: String) :
    ContactPageEvent()
