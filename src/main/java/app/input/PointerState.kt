package app.input

/**
 * Tracks the current state of a single input pointer.
 */
class PointerState(
    val pointerId: Int,
    var x: Int,
    var y: Int,
    val type: ToolType,
)
