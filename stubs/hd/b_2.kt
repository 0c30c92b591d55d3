// Plain stand-in: members of the AWS SDK for Kotlin's HTTP runtime (smithy-kotlin, not served)
// that the copied SDK error readers call, under their minified holder name.
package hd

object b_2 {
    /** The exchange with its body replaced by the bytes already read from it. */
    @JvmStatic
    fun V(call: I5.b_2, payload: ByteArray?): I5.b_2 = I5.b_2(call.a, call.b, payload)
}
