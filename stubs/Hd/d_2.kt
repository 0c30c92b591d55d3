// Library-name alias for Kotlin users: the minified name of kotlin-stdlib's Continuation (kotlin.coroutines).
package Hd

typealias d_2 = kotlin.coroutines.Continuation<Any?>
