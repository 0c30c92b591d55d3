// Stand-in for smithy-kotlin's operation request (minified G5.o_2; OperationRequest<HttpRequestBuilder>
// of http-client, which the pom does not list, though the served http module has the builder): it
// carries the endpoint resolved for it. app/bridge/Bridge.kt modifies it as the served ModifyRequest.
package G5

class o_2 {
    var endpoint: Any? = null
}
