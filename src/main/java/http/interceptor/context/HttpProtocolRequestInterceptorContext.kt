package http.interceptor.context

import protocol.ProtocolMessage
import execution.RequestContext
import interceptor.ProtocolRequestInterceptorContext

/**
 * 协议请求拦截器的执行上下文
 */
data class HttpProtocolRequestInterceptorContext(
    override val request: Any?,
    override var protocolRequest: ProtocolMessage,
    override val executionContext: RequestContext
) : ProtocolRequestInterceptorContext
