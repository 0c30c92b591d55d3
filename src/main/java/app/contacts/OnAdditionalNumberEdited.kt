package app.contacts

import app.ui.compose3.Action as FormBodyFactory

/**
 * index selects the additional-number row whose number is replaced.
 */
data class OnAdditionalNumberEdited(val index: Int, val changedNum: String) : FormBodyFactory()
