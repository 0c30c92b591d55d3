/*
 * A data class that gives interceptors the request, its result and the HttpCall, from which the
 * protocol request and response are read.
 */
package http.interceptor.context

import kotlin.Result
import aws.smithy.kotlin.runtime.http.request.HttpRequest as ProtocolMessage
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse as ResponseContext
import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import aws.smithy.kotlin.runtime.client.ResponseInterceptorContext as HttpInterceptorContext

/**
 * 输入输出拦截器的执行上下文
 */
data class HttpInputOutputInterceptorContext(
    override val request: Any?,
    override val response: Result<Any?>,
    val call: HttpCall,
    override val executionContext: RequestContext
) : HttpInterceptorContext<Any?, Any?, ProtocolMessage?, ResponseContext?> {
    /**
     * Copied once from call at construction. Because these are declared in the body, they are
     * excluded from equals, hashCode and copy.
     */
    override val protocolRequest: ProtocolMessage? = call.request
    override val protocolResponse: ResponseContext? = call.response
}
