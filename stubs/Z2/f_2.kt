// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult under its minified name Z2.f_2
// (the served one is built only through its factories): the result type (0 target found, -1
// overestimated, -2 underestimated, -3 no timestamp in range), the time found and the byte offset.
package Z2

class f_2(val type: Int, val timestampToUpdate: Long, val bytePositionToUpdate: Long) {
    companion object {
        /** No timestamp in the searched range. */
        @JvmField
        val d = f_2(-3, -9223372036854775807L, -1L)
    }
}
