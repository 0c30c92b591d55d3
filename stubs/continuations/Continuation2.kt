// Library-name alias for Kotlin users: a made-up name for kotlin-stdlib's Continuation (kotlin.coroutines).
package continuations

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
