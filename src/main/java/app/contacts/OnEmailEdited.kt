package app.contacts

import app.ui.compose3.Action as FormBodyFactory

/**
 * Replaces the whole email text with the given value.
 */
data class OnEmailEdited(val email: String) : FormBodyFactory()
