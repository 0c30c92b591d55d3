// Plain stand-in: the AWS SDK for Kotlin (shared config profiles) is not served. A profile and the
// error of one that cannot be used, under the minified names that app/ui/util2/TypeUtils.kt gives
// them; only what it reads is here.
package L4

/** A named profile: its properties by key, and its name [a]. */
class g_2(@JvmField val a: String, properties: Map<String, String>) : HashMap<String, String>(properties)

/** A profile that cannot give credentials. */
class d_2(message: String?, cause: Throwable?) : RuntimeException(message, cause)
