// Stand-in (Firebase Realtime Database's error, not served): the code and message of a failed
// write, read from the status string the server sends.
package database

class WriteError(@JvmField val code: Int, @JvmField val message: String, @JvmField val details: String?) {

    override fun toString(): String = "WriteError: $message"

    companion object {
        /** The two statuses the write callback tells apart: stale data (-1) and a canceled write (-25). */
        private val codes = mapOf("datastale" to -1, "write_canceled" to -25)

        @JvmStatic
        fun fromStatus(status: String, reason: String?): WriteError {
            val code = codes[status.lowercase()] ?: -999
            return WriteError(code, reason ?: status, null)
        }
    }
}
