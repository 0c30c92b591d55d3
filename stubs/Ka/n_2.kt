// Stand-in for an outside callback with one action a (minified Ka.n_2; not served).
package Ka

interface n_2 {
    fun a()
}
