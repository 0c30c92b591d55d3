// Stand-in for an outside callback with one action l (minified T2.T_2; not served).
package T2

interface T_2 {
    fun l()
}
