/*
 * A data class that carries the request and its execution context for input-stage interceptors.
 * request is a var, so an interceptor can replace it.
 */
package http.interceptor.context

import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import aws.smithy.kotlin.runtime.client.RequestInterceptorContext as InputInterceptorContext

/** 接收请求拦截器的执行上下文 */
data class HttpInputInterceptorContext(
    override val executionContext: RequestContext,
    override var request: Any?
) : InputInterceptorContext<Any?> {
    // 哈希与字符串表示中请求在前
    override fun hashCode(): Int = (request?.hashCode() ?: 0) * 31 + executionContext.hashCode()

    /**
     * Built by concatenation, so a null request prints as "null".
     */
    override fun toString(): String =
        "HttpInputInterceptorContext(request=" + request + ", executionContext=" + executionContext + ")"
}
