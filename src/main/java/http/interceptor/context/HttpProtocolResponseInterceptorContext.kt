package http.interceptor.context

import aws.smithy.kotlin.runtime.http.request.HttpRequest as ProtocolMessage
import aws.smithy.kotlin.runtime.http.response.HttpResponse as ResponseContext
import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import aws.smithy.kotlin.runtime.client.ProtocolResponseInterceptorContext

/**
 * 协议响应拦截器的执行上下文
 */
data class HttpProtocolResponseInterceptorContext(
    override val request: Any?,
    override val protocolRequest: ProtocolMessage,
    override var protocolResponse: ResponseContext,
    override val executionContext: RequestContext
) : ProtocolResponseInterceptorContext<Any?, ProtocolMessage, ResponseContext>
