// Plain stand-in: the error of a shared config profile that cannot give credentials, under the
// minified name that app/ui/util2/TypeUtils.kt gives it. It stands for served aws-config's
// (aws-sdk-kotlin 1.6.72) ProviderConfigurationException, which cannot be used: its base,
// aws-core's ConfigurationException, is not served. (The profile itself is the real ConfigSection.)
package L4

/** A profile that cannot give credentials. */
class d_2(message: String?, cause: Throwable?) : RuntimeException(message, cause)
