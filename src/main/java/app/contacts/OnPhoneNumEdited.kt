package app.contacts

import app.ui.compose3.Action as ContactPageEvent

/**
 * Edit the phone number being entered for a new contact.
 */
public data class OnPhoneNumEdited(public val changedNum: String) :
    ContactPageEvent()
