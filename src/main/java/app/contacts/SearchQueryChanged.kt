/*
 * A ContactAction carrying the new search query text.
 */
package app.contacts

import form.ContactAction

data class SearchQueryChanged(val query: String) : ContactAction()
