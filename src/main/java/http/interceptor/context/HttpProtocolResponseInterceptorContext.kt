package http.interceptor.context

import protocol.ProtocolMessage
import httpcall.ResponseContext
import execution.RequestContext
import interceptor.ProtocolResponseInterceptorContext

/**
 * 协议响应拦截器的执行上下文
 */
data class HttpProtocolResponseInterceptorContext(
    override val request: Any?,
    override val protocolRequest: ProtocolMessage,
    override var protocolResponse: ResponseContext,
    override val executionContext: RequestContext
) : ProtocolResponseInterceptorContext
