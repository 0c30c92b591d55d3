package http.interceptor.context

import kotlin.Result
import aws.smithy.kotlin.runtime.http.request.HttpRequest as ProtocolRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse as ResponseContext
import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import aws.smithy.kotlin.runtime.client.ResponseInterceptorContext as HttpInterceptorContext

/** 终点拦截器的执行上下文 */
data class HttpFinalInterceptorContext(
    override val request: Any?,
    override var response: Result<Any?>,
    override val protocolRequest: ProtocolRequest?,
    override val protocolResponse: ResponseContext?,
    override val executionContext: RequestContext
) : HttpInterceptorContext<Any?, Any?, ProtocolRequest?, ResponseContext?>
