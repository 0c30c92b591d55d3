package http.interceptor.context

import aws.smithy.kotlin.runtime.http.request.HttpRequest as ProtocolMessage
import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import aws.smithy.kotlin.runtime.client.ProtocolRequestInterceptorContext

/**
 * 协议请求拦截器的执行上下文
 */
data class HttpProtocolRequestInterceptorContext(
    override val request: Any?,
    override var protocolRequest: ProtocolMessage,
    override val executionContext: RequestContext
) : ProtocolRequestInterceptorContext<Any?, ProtocolMessage>
