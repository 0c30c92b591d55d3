package app.interaction

/**
 * Compose target element stored as a view tag: the element hash and its position in a list.
 */
data class TargetElementHolder(
    var elementHash: Int? = null,
    var positionInList: Int? = null,
)
