/*
 * An event value that carries a new search query string.
 */
package app.screens

import app.events.TypeUtils

data class SearchQueryChanged(@JvmField val query: String) : TypeUtils()
