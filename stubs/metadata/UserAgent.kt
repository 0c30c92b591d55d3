// Stand-ins for the AWS SDK for Kotlin's user-agent metadata (not served): the SDK, API, OS and
// framework parts of the User-Agent and the custom metadata merged in (copyWith);
// ExtraEntryFormatter writes one extra as "md/key/value".
package metadata

import agentcustom.CustomUserAgentMetadata

class UserAgentMetadata(
    val sdkMetadata: Any,
    val apiMetadata: Any,
    val osMetadata: Any,
    val frameworkMetadata: Any? = null,
    val customMetadata: CustomUserAgentMetadata? = null,
) {
    companion object {
        @JvmStatic
        fun copyWith(metadata: UserAgentMetadata, custom: CustomUserAgentMetadata): UserAgentMetadata =
            UserAgentMetadata(metadata.sdkMetadata, metadata.apiMetadata, metadata.osMetadata, metadata.frameworkMetadata, custom)
    }
}

object ExtraEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    val INSTANCE: ExtraEntryFormatter get() = this

    override fun invoke(entry: Map.Entry<String, String>): CharSequence = "md/${entry.key}/${entry.value}"
}
