// Plain stand-in: an AWS SDK for Kotlin name/value pair (a Cognito attribute) and its builder, under the
// minified names of app/ui/util2/TypeUtils.kt (deserializeNameValuePair).
package c5

/** The builder: name a, value b. */
class d_2 {
    @JvmField
    var a: String? = null

    @JvmField
    var b: String? = null
}

/** The pair built. */
class e_2(builder: d_2) {
    @JvmField
    val name: String? = builder.a

    @JvmField
    val value: String? = builder.b
}
