/*
 * One step of a stored view path: an identity to match, plus an optional list position and
 * fragment tag.
 */
package app.interaction

data class ElementNodeInfo(
    val identity: String, val positionInList: Int?, val fragmentTag: String?
)
