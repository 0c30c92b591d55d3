// Stand-in for an outside filter (minified Q3.d_2; not served): evaluate whether an item passes.
package Q3

interface d_2 {
    fun evaluate(item: X9.y_2): Boolean
}
