package app.call

/**
 * One dialpad key; longPressChar is null when the key has no long-press character.
 */
data class DialpadButtonData(
    val digit: Char,
    val letters: String,
    val tone: Int,
    val longPressChar: Char?
)
