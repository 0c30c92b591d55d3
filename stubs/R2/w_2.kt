// Stand-in for an outside collection observer (minified R2.w_2; not served): told of each element
// added and removed.
package R2

interface w_2 {
    fun onAdded(element: R7.c_2)

    fun onRemoved(element: R7.c_2)
}
