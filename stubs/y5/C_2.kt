// Plain stand-in: the AWS SDK for Kotlin's HTTP runtime (smithy-kotlin, not served): the status codes
// the copied SDK error readers compare an I5.b_2 exchange's status with; z is 404 Not Found.
package y5

object C_2 {
    @JvmField val z: Int = 404
}
