// Stand-ins for aws-sdk-kotlin's AwsUserAgentMetadata (aws.sdk.kotlin.runtime.http.operation, in its
// aws-http module, which pom.xml does not serve): the SDK, API, OS and framework parts of the
// User-Agent and the custom metadata merged in (copyWith); ExtraEntryFormatter writes one extra as
// "md/key/value".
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
