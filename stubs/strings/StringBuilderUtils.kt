// Library-name holder: kotlin's StringBuilder construction and the R8 outlines of the appends that
// end a data class's toString (the same outlines app.calls2.ChatUtils holds, which does not
// compile yet), under the made-up names that the capture's hierarchy classes (app.viewhierarchy)
// call (ClassDefinition's as HashCombinerKt), and CallActionButtonState's (appendFive).
package strings

object StringBuilderUtils {
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, msg: String, c: Char): String = sb.append(msg).append(c).toString()

    @JvmStatic
    fun appendBooleanAndChar(sb: StringBuilder, value: Boolean, c: Char): String = sb.append(value).append(c).toString()

    @JvmStatic
    fun appendListAndChar(sb: StringBuilder, msg: List<*>, c: Char): String = sb.append(msg).append(c).toString()

    @JvmStatic
    fun appendFive(sb: StringBuilder, a: Int, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }
}
