/*
 * Carries edited company text that handleEvent stores in the company state.
 */
package app.contacts

import app.ui.compose3.Action

data class OnCompanyEdited(val company: String) : Action()
