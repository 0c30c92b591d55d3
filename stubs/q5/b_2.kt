// Plain stand-in: the AWS SDK for Kotlin (smithy-kotlin, not served): the error details read from
// an awsJson1_1 error response, [a] the error code and [b] its message.
package q5

class b_2(@JvmField val a: String?, @JvmField val b: String?)
