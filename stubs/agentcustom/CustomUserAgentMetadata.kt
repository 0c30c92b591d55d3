// Stand-in for aws-sdk-kotlin's CustomUserAgentMetadata (aws.sdk.kotlin.runtime.http.operation, in
// its aws-http module, which pom.xml does not serve): extra key/value pairs and typed extras an
// operation adds to its User-Agent, found in the operation's served ExecutionContext under CONTEXT_KEY.
package agentcustom

import aws.smithy.kotlin.runtime.collections.AttributeKey

class CustomUserAgentMetadata(extras: Map<String, String> = emptyMap(), val typedExtras: List<Any> = emptyList()) {
    val extras: MutableMap<String, String> = extras.toMutableMap()

    companion object {
        @JvmField
        val CONTEXT_KEY: AttributeKey<CustomUserAgentMetadata> = AttributeKey("CustomUserAgentMetadata")
    }
}
