// Stand-in for smithy-kotlin's endpoint resolver (minified u5.b_2; not served).
package u5

fun interface b_2 {
    fun resolveEndpoint(params: Unit): Any?
}
