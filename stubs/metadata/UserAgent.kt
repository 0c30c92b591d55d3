// Stand-in for a lambda of aws-sdk-kotlin's AwsUserAgentMetadata (aws-http 1.6.72, served), which
// the library compiles into its userAgent getter without a class of its own: ExtraEntryFormatter
// writes one extra as "md/key/value".
package metadata

object ExtraEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    val INSTANCE: ExtraEntryFormatter get() = this

    override fun invoke(entry: Map.Entry<String, String>): CharSequence = "md/${entry.key}/${entry.value}"
}
