// Stand-in for an outside clock (minified O3.D1_2; not served): n the current time in milliseconds.
package O3

interface D1_2 {
    fun n(): Long
}
