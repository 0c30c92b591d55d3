/*
 * Maps an integer kind to a fixed diagnostic text covering request and cache events, video encoder
 * steps and job scheduling. Instances are function objects, so the text is produced only when
 * invoked. The companion holds shared instances for kinds 16 to 29.
 */
package app.trace.messages

class DiagnosticMessage(private val kind: Int) : () -> String {

    /**
     * Kinds 0 to 28 each have their own text; any other value, including negatives, falls to the
     * final limit-reached text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "cache conditional hit"
        1 -> "cache hit"
        2 -> "cache miss"
        3 -> "call complete"
        4 -> "call failed"
        5 -> "call started"
        6 -> "call cancelled"
        7 -> "sending request body"
        8 -> "request failed"
        9 -> "finished sending request headers"
        10 -> "sending request headers"
        11 -> "response body available"
        12 -> "response failed"
        13 -> "response headers start"
        14 -> "cache satisfaction failure"
        15 -> "initiating TLS connection"
        16 -> "Starting findAvcEncoder()"
        17 -> "Find avc encoder: encoder null -> find first"
        18 -> "Find avc encoder: encoder null -> did not find anything"
        19 -> "Encoder " + "" + " supports required profile"
        20 -> "startEncoding"
        21 -> "startEncoding outputBuffer: INFO_OUTPUT_FORMAT_CHANGED"
        22 -> "startEncoding outputBuffer: INFO_TRY_AGAIN_LATER"
        23 -> "startEncoding Ignoring BUFFER_FLAG_CODEC_CONFIG"
        24 -> "startEncoding BUFFER_FLAG_KEY_FRAME"
        25 -> "startEncoding was successful"
        26 -> "attach(): JobManager attached."
        27 -> "scheduleJob()"
        28 -> "scheduleJob(): job was not scheduled, failure"
        else -> "scheduleJob(): job was not scheduled, limit was reached"
    }

    /**
     * Shared instances exist only for kinds 16 to 29; kinds 0 to 15 have no named instance and
     * must be constructed directly.
     */
    companion object {

        val avcStart = DiagnosticMessage(16)
        val avcFindFirst = DiagnosticMessage(17)
        val avcNotFound = DiagnosticMessage(18)
        val avcProfileSupported = DiagnosticMessage(19)
        val encodingStart = DiagnosticMessage(20)
        val encodingFormatChanged = DiagnosticMessage(21)
        val encodingTryLater = DiagnosticMessage(22)
        val encodingConfigIgnored = DiagnosticMessage(23)
        val encodingKeyFrame = DiagnosticMessage(24)
        val encodingSucceeded = DiagnosticMessage(25)
        val jobManagerAttached = DiagnosticMessage(26)
        val jobScheduling = DiagnosticMessage(27)
        val jobNotScheduled = DiagnosticMessage(28)
        /**
         * Kind 29 has no case of its own, so it reaches the else branch and yields the
         * limit-reached text.
         */
        val jobLimitReached = DiagnosticMessage(29)

    }
}
