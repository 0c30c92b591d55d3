// Stand-in for an outside callback with one action m (minified Va.b_2; not served).
package Va

interface b_2 {
    fun m()
}
