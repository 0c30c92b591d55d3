// Library-name holders: kotlin.text functions (StringsKt) under the made-up names that
// app.util.CommonUtils calls them by.
package text

object StringChecks {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}

object StringOps {
    @JvmStatic
    fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** indexOf$default: [mask] 6 leaves startIndex and ignoreCase at their defaults (0, false). */
    @JvmStatic
    fun indexOf(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        if (mask and 6 == 6) text.indexOf(char) else text.indexOf(char, startIndex, ignoreCase)

    @JvmStatic
    fun padStart(text: String, length: Int, padChar: Char): String = text.padStart(length, padChar)

    @JvmStatic
    fun padEnd(text: String, length: Int, padChar: Char): String = text.padEnd(length, padChar)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
