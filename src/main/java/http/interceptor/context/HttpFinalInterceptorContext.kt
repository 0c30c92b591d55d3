package http.interceptor.context

import kotlin.Result
import protocol.ProtocolRequest
import httpcall.ResponseContext
import execution.RequestContext
import interceptor.HttpInterceptorContext

/** 终点拦截器的执行上下文 */
data class HttpFinalInterceptorContext(
    override val request: Any?,
    override var response: Result<Any?>,
    override val protocolRequest: ProtocolRequest?,
    override val protocolResponse: ResponseContext?,
    override val executionContext: RequestContext
) : HttpInterceptorContext
