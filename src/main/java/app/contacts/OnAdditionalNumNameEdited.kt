package app.contacts

import app.ui.compose3.Action as FormBodyFactory

/**
 * index selects the additional-number row whose label is replaced.
 */
data class OnAdditionalNumNameEdited(val index: Int, val changedName: String) : FormBodyFactory()
