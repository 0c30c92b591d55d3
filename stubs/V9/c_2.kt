// Stand-in for Firebase's internal token listener (minified V9.c_2; not served): a gets the
// current token, or null when there is none.
package V9

fun interface c_2 {
    fun a(token: String?)
}
