package http.interceptor.context

import kotlin.Result
import protocol.ProtocolMessage
import httpcall.HttpCall
import httpcall.ResponseContext
import execution.RequestContext
import interceptor.HttpInterceptorContext

/**
 * 输入输出拦截器的执行上下文
 */
data class HttpInputOutputInterceptorContext(
    override val request: Any?,
    override val response: Result<Any?>,
    val call: HttpCall,
    override val executionContext: RequestContext
) : HttpInterceptorContext {
    /**
     * Read from call once, at construction; as body properties, these two stay out of equals,
     * hashCode and copy.
     */
    override val protocolRequest: ProtocolMessage? = call.protocolRequest
    override val protocolResponse: ResponseContext? = call.protocolResponse
}
