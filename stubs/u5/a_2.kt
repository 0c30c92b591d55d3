// Stand-in for smithy-kotlin's endpoint (minified u5.a_2; smithy-kotlin is not served): its URL a and
// its keyed values b.
package u5

class a_2(@JvmField val a: O5.r_2, @JvmField val b: S3.x_2)
