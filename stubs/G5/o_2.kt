// Stand-in for smithy-kotlin's HTTP request builder (minified G5.o_2; smithy-kotlin is not
// served): it carries the endpoint resolved for it.
package G5

class o_2 {
    var endpoint: Any? = null
}
