// Plain stand-in: the AWS SDK for Kotlin's execution context (smithy-kotlin) is not served. The
// copied SDK error readers only hand it on to the error deserializers.
package P5

class b_2
