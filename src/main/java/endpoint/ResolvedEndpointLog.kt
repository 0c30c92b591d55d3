/*
 * Wraps a resolved endpoint as a zero-argument function that yields a log line, so the text is
 * built only when invoke is called.
 */
package endpoint

import aws.smithy.kotlin.runtime.client.endpoints.Endpoint

class ResolvedEndpointLog : Function0<String> {
    val endpoint: Endpoint

    val kind: Int

    constructor(endpoint: Endpoint, kind: Int) {
        this.kind = kind;
        this.endpoint = endpoint

    }

    override fun invoke(): String {
        // Every value of kind, including ones outside 0 to 4, produces the same text.
        when (kind) {
            0 -> {
                return "resolved endpoint: ${endpoint}"
            }
            1 -> {
                return "resolved endpoint: ${endpoint}"
            }
            2 -> {
                return "resolved endpoint: ${endpoint}"
            }
            3 -> {
                return "resolved endpoint: ${endpoint}"
            }
            4 -> {
                return "resolved endpoint: ${endpoint}"
            }
            else -> {
                return "resolved endpoint: ${endpoint}"
            }
        }
    }
}
