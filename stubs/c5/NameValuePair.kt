// Plain stand-in: the Cognito Identity Provider client's AttributeType (a name/value pair) and its
// builder, under the minified names of app/ui/util2/TypeUtils.kt (deserializeNameValuePair); a
// service client's own model type, and that client (aws.sdk.kotlin:cognitoidentityprovider) is not
// served. The reader around it uses the served smithy-kotlin serde.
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
