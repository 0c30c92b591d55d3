// Plain stand-in: the AWS SDK for Kotlin is not served. Credentials (access key id, secret key,
// session token, expiration, provider name) under the minified name app/ui/util2/TypeUtils.kt
// gives them; [defaults] is the compiler's mask of the arguments left to their defaults.
package n5

class e_2(
    @JvmField val accessKeyId: String,
    @JvmField val secretAccessKey: String,
    @JvmField val sessionToken: String?,
    expiration: Any?,
    providerName: String?,
    defaults: Int,
) {
    @JvmField val expiration: Any? = if (defaults and 8 != 0) null else expiration
    @JvmField val providerName: String? = if (defaults and 16 != 0) null else providerName
}
