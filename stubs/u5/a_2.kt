// Stand-in for smithy-kotlin's Endpoint (minified u5.a_2), as app/calls2/ChatUtils.kt builds it: its
// URL a (the served Url) and its attributes b. The served Endpoint (smithy-client) takes its
// attributes as a served Attributes, and ChatUtils hands them over as S3.x_2, a stand-in outside
// this change (the endpoint's attributes builder), so the real constructor cannot take them yet.
package u5

class a_2(@JvmField val a: aws.smithy.kotlin.runtime.net.url.Url, @JvmField val b: S3.x_2)
