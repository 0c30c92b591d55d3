// Library-name holder: kotlin's StringBuilder construction, under the made-up name that
// app.util.CommonUtils calls.
package builders

object StringBuilders {
    @JvmStatic
    fun of(text: String): StringBuilder = StringBuilder(text)
}
