/*
 * Edits the number of the additional entry at index; the index must exist.
 */
package app.contacts

import app.ui.compose3.Action

data class OnAdditionalNumberEdited(val index: Int, val changedNum: String) : Action()
