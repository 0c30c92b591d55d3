// Stand-in (Firebase Realtime Database's internal request callback, not served): told the status
// and reason of a persisted write once the server answers; a null status means success.
package callback

interface WriteResultCallback {
    fun onWriteResult(s: String?, bytes: String?)
}
