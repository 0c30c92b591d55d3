// Stand-in for the AWS SDK for Kotlin's custom user-agent metadata (not served): extra key/value
// pairs and typed extras an operation adds to its User-Agent, found in the operation's context
// under CONTEXT_KEY.
package agentcustom

class CustomUserAgentMetadata(extras: Map<String, String> = emptyMap(), val typedExtras: List<Any> = emptyList()) {
    val extras: MutableMap<String, String> = extras.toMutableMap()

    companion object {
        @JvmField
        val CONTEXT_KEY: Any = "CustomUserAgentMetadata"
    }
}
