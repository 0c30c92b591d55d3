// Stand-in for Firebase's token-delivery task (minified X9.d_2; not served): run hands the token to
// the listener.
package X9

class d_2(private val listener: V9.c_2, private val token: String?, private val kind: Int) : Runnable {
    override fun run() = listener.a(token)
}
