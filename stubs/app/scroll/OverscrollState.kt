// Stand-in (compose-material's PullRefreshState, androidx.compose.material 1.7.6, whose pull
// members are internal and private there): the pull distance, threshold and indicator position
// that app/callbacks2/CallStateSync.kt kind 24 (onPull) reads and writes.
package app.scroll

/** One float of the state. */
class FloatCell(private var value: Float) {
    fun read(): Float = value

    fun write(newValue: Float) {
        value = newValue
    }
}

class OverscrollState(private val refreshing: () -> Boolean, threshold: Float) {
    /** How far the user has pulled. */
    val offset = FloatCell(0f)

    /** The distance at which a release refreshes. */
    val limit = FloatCell(threshold)

    /** Where the indicator is drawn. */
    val visualExtent = FloatCell(0f)

    /** No pulling while a refresh runs. */
    fun isDisabled(): Boolean = refreshing()

    /** The pulled distance as the indicator follows it: half the finger's. */
    fun extent(): Float = offset.read() * 0.5f
}
