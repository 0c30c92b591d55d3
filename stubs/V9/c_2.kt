// Stand-in for Firebase Realtime Database's token listener (minified V9.c_2; firebase-database is
// not served; not firebase-auth-interop's IdTokenListener, which takes an InternalTokenResult): a gets
// the current token, or null when there is none.
package V9

fun interface c_2 {
    fun a(token: String?)
}
