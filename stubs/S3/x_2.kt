// Stand-in for smithy-kotlin's builder of keyed value lists (minified S3.x_2; smithy-kotlin is not
// served): j appends values under a key.
package S3

class x_2 {
    @JvmField
    val values = LinkedHashMap<Any?, MutableList<Any?>>()

    fun j(key: Any?, items: List<*>) {
        values.getOrPut(key) { ArrayList() }.addAll(items)
    }
}
