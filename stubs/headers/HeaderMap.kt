// Stand-in for smithy-kotlin's headers builder (not served): put sets the value of a header name.
package headers

class HeaderMap {
    val values: LinkedHashMap<String, String> = LinkedHashMap()

    fun put(value: String, name: String) {
        values[name] = value
    }
}
