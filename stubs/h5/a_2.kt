// Plain stand-in: the AWS SDK for Kotlin (smithy-kotlin, not served): the error details of a REST-XML
// (S3) error response as the copied SDK error readers (FormBodyFactory, CallLogsFilterKt) read
// them: [a] the code, [b] the message; both absent for an empty 404 body.
package h5

class a_2(@JvmField val a: String? = null, @JvmField val b: String? = null)
