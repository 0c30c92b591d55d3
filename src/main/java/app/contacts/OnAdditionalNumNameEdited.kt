/*
 * Edits the label of the additional number at index; the index must exist.
 */
package app.contacts

import app.ui.compose3.Action

data class OnAdditionalNumNameEdited(val index: Int, val changedName: String) : Action()
