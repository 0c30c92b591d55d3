// Stand-in for an outside stream's end report (not served): the stream's name and its final count,
// as a log line.
package streams

object StreamEvents {
    @JvmStatic
    fun onEnd(name: String, value: String) {
        android.util.Log.d("StreamEvents", "$name ended at $value")
    }
}
