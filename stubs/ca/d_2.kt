// Stand-in for Firebase Realtime Database's change comparator (minified ca.d_2; not served): orders
// changes by their named nodes in the index that the event generator holds (its secondary field).
package ca

import app.core.SharedHelper

class d_2(private val generator: SharedHelper) : Comparator<b_2> {
    override fun compare(first: b_2, second: b_2): Int {
        val index = generator.secondary as fa.k_2
        return index.compare(fa.r_2(first.d, first.b.a), fa.r_2(second.d, second.b.a))
    }
}
