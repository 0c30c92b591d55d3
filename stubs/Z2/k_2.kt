// Stand-in for media3's ExtractorInput under its minified name Z2.k_2, with the members read
// through it: d the read position, c the length, d(...) peekFully.
package Z2

interface k_2 {
    val d: Long
    val c: Long

    fun d(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
