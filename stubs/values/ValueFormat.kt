// Stand-in for an outside value formatter (not served): a value as text.
package values

object ValueFormat {
    @JvmStatic
    fun format(value: Any?): String = value.toString()
}
