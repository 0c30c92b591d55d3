// Library-name alias for Kotlin users: the minified name of kotlin-stdlib's CoroutineContext (kotlin.coroutines).
package Hd

typealias i_2 = kotlin.coroutines.CoroutineContext
