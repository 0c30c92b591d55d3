// Stand-in (aws-sdk-kotlin's EC2 instance metadata client, not served): the two suspending calls
// that app/callbacks2/CallStateSync.kt kinds 1 and 14 hand a continuation to.
package app.imds

import kotlin.coroutines.Continuation

/** A source of one value, loaded on demand (suspending: returns the value or COROUTINE_SUSPENDED). */
fun interface MetadataProvider {
    fun load(continuation: Continuation<*>): Any?
}

/** Reads one instance metadata path (suspending: returns the text or COROUTINE_SUSPENDED). */
fun interface MetadataClient {
    fun get(path: String, continuation: Continuation<*>): Any?
}
