package http.interceptor.context

import execution.RequestContext
import interceptor.InputInterceptorContext

/** 接收请求拦截器的执行上下文 */
data class HttpInputInterceptorContext(
    override val executionContext: RequestContext,
    override var request: Any?
) : InputInterceptorContext {
    // 哈希与字符串表示中请求在前
    override fun hashCode(): Int = (request?.hashCode() ?: 0) * 31 + executionContext.hashCode()

    /**
     * Prints request before executionContext, the same order hashCode uses; a null request prints
     * as null.
     */
    override fun toString(): String =
        "HttpInputInterceptorContext(request=" + request + ", executionContext=" + executionContext + ")"
}
