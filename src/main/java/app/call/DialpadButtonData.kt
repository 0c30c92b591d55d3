/*
 * Describes one dialpad key: digit, letter caption, tone value, optional long-press character.
 */
package app.call

data class DialpadButtonData(
    @JvmField
    val digit: Char,
    val letters: String,
    @JvmField
    val tone: Int,
    @JvmField
    val longPressChar: Char?
)
