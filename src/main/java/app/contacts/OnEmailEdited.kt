/*
 * Carries edited email text that handleEvent stores in the email state.
 */
package app.contacts

import app.ui.compose3.Action

data class OnEmailEdited(val email: String) : Action()
