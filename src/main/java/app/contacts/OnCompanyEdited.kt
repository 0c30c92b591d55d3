package app.contacts

import app.ui.compose3.Action as FormBodyFactory

/**
 * Replaces the whole company text with the given value.
 */
data class OnCompanyEdited(val company: String) : FormBodyFactory()
