// Made-up name for Kotlin users: the escape table of a JSON string writer. REPLACEMENTS[c] is the
// escaped form of ASCII character c, or null where c is written as it is.
package json

object JsonWriterTables {
    @JvmField
    val REPLACEMENTS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 32) {
            table[c] = String.format("\\u%04x", c)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[12] = "\\f"
    }
}
