// Library-name alias: kotlin-stdlib's Continuation (kotlin.coroutines), the continuation that a
// suspending function reference is handed (app/callbacks2/CallStateSync.kt kinds 1, 14, 15).
package app.async

typealias SuspendContinuation = kotlin.coroutines.Continuation<*>
