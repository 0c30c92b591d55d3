// Plain stand-in: the AWS SDK for Kotlin's HTTP runtime (smithy-kotlin) is not served. One HTTP
// exchange as the copied SDK error readers (app/ui/util2/TypeUtils.kt, CallLogsFilterKt.kt, ...)
// read it: [a] the status, [b] the response headers, [c] the response body.
package I5

class b_2(@JvmField val a: Any?, @JvmField val b: Map<String, String>, @JvmField val c: Any?) :
    aws.smithy.kotlin.runtime.ProtocolResponse {
    /** The response as an error's metadata names it (CallLogsFilterKt.populateExceptionMetadata). */
    override val summary: String get() = "HTTP $a"
}
