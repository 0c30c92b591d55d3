/*
 * Describes a request target by a parsed URI, optional headers and an attribute collection, and
 * compares by value. The convenience constructors either parse a string URI or set headers to null
 * and attributes to a fresh AttributesBuilder.
 */
package app.http3

import aws.smithy.kotlin.runtime.collections.Attributes
import app.http.Headers
import app.parsing.parseUri
import app.uri.EndpointUri
import app.util.AttributesBuilder

class Endpoint public constructor(
    public val uri: EndpointUri,
    public val headers: Headers?,
    public val attributes: Attributes,
) {
    public constructor(uri: EndpointUri) : this(uri, headers = null, attributes = AttributesBuilder(1))
    public constructor(uri: String) : this(parseUri(uri))
    public constructor(uri: EndpointUri, attributes: AttributesBuilder) : this(uri, null, attributes)

    override fun equals(other: Any?): Boolean {
        return other is Endpoint &&
                uri == other.uri &&
                headers == other.headers &&
                run {
                    val a = attributes
                    val b = other.attributes
                    // Same key count, and every own key maps to an equal value on the other side
                    a.keys.count() == b.keys.count() &&
                            a.keys.all { a.contains(it) && a[it] == b[it] }
                }
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + (headers?.hashCode() ?: 0)
        // XOR-ing each key's hash with its value's hash and then summing makes the result
        // independent of key order, which matches the content-based attribute check in equals.
        // Overflow simply wraps.
        result = 31 * result + attributes.keys.sumOf { it.hashCode() xor attributes[it].hashCode() }
        return result
    }

    override fun toString(): String {
        return "Endpoint(" +
                "uri=" + uri + ", " +
                "headers=" + headers + ", " +
                "attributes=" + attributes + ")"
    }
}
