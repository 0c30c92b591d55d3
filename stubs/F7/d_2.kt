// Stand-in for Compose UI's break-iterator holder of the accessibility text iterators (minified
// F7.d_2; internal where served): e is the java.text.BreakIterator over the text, d checks that
// an offset lies within that text.
package F7

import java.text.BreakIterator

class d_2(@JvmField val e: Any) {
    fun d(offset: Int) {
        val text = (e as BreakIterator).text
        if (offset < text.beginIndex || offset > text.endIndex) {
            throw IllegalArgumentException("Invalid offset: $offset. Valid range is [${text.beginIndex} , ${text.endIndex}]")
        }
    }
}
