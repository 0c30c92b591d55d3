// Stand-in for an outside collection factory (minified Hd.h_2; not served): t makes a new collection.
package Hd

interface h_2 {
    fun t(): Any
}
