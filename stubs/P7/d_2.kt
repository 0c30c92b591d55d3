// Stand-in for an outside flag holder (minified P7.d_2; not served): m is set once an element was
// added to the observed collection.
package P7

object d_2 {
    @JvmField
    var m: Boolean = false
}
