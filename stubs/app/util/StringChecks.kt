// Holder of the Kotlin standard library's string checks (kotlin.text) called under the made-up name
// app.util.StringChecks: hasText is !isNullOrBlank.
package app.util

object StringChecks {
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
