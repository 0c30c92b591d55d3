/*
 * Resolves the service endpoint for an operation and writes it onto the outgoing request within an
 * interceptor pipeline. readBeforeSerialization builds EndpointParameters from the operation input
 * and stores them in params. modifyBeforeRetryLoop later reads params, resolves the endpoint
 * through endpointProvider, logs it, records it on the request and applies any signing context the
 * endpoint carries. That order is required: params is lateinit, so resolving before the read hook
 * has run throws. Every other hook either returns the context's current value unchanged or does
 * nothing.
 */
package endpoint

import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import auth.SigningContexts
import endpointsupport.EndpointSupport
import http.interceptor.context.HttpAttemptInterceptorContext
import http.interceptor.context.HttpFinalInterceptorContext
import http.interceptor.context.HttpInputInterceptorContext
import http.interceptor.context.HttpProtocolRequestInterceptorContext
import http.interceptor.context.HttpProtocolResponseInterceptorContext
import httprequest.HttpRequestConversions
import interceptors.HttpInterceptorContext
import interceptors.InputInterceptorContext
import interceptors.Interceptor
import interceptors.ProtocolRequestInterceptorContext
import interceptors.ProtocolResponseInterceptorContext
import io.sentry.hints.i_2
import kotlin.coroutines.coroutineContext
import operation.OperationRequest
import parameters.EndpointParameters
import parameters.EndpointParamsBuilder
import telemetry.LogLevel
import telemetry.Telemetry

class EndpointInterceptor(
    val endpointProvider: i_2,
    val parametersConfigurer: (EndpointParamsBuilder, Any?) -> Unit,
) : Interceptor {
    /**
     * Holds the parameters from the latest readBeforeSerialization call; each call replaces them,
     * and reading before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var params: EndpointParameters

    /**
     * Passes the attempt's result through untouched; the cast throws ClassCastException if the
     * pipeline hands over another context type.
     */
    override suspend fun modifyBeforeAttemptCompletion(httpInterceptorContext: HttpInterceptorContext): Result<Any?> {
        return (httpInterceptorContext as HttpAttemptInterceptorContext).response
    }

    override suspend fun modifyBeforeCompletion(httpInterceptorContext: HttpInterceptorContext): Result<Any?> {
        return (httpInterceptorContext as HttpFinalInterceptorContext).response
    }

    override suspend fun modifyBeforeDeserialization(protocolResponseInterceptorContext: ProtocolResponseInterceptorContext): Any? {
        return (protocolResponseInterceptorContext as HttpProtocolResponseInterceptorContext).protocolResponse
    }

    override suspend fun modifyBeforeRetryLoop(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext): Any? {
        // The provider's result is cast to Endpoint, so a resolver returning anything else fails
        // here before the request is touched.
        val endpoint = endpointProvider.resolveEndpoint(params) as Endpoint
        // ResolvedEndpointLog builds the message text lazily; kind 0 selects its first branch.
        val log = ResolvedEndpointLog(endpoint, 0)
        val loggerProvider = Telemetry.loggerProvider(coroutineContext)
        val level = LogLevel.Debug
        // qualifiedName is null only for anonymous or local classes, so for this named class the
        // throw is not reached.
        val name = EndpointInterceptor::class.qualifiedName
            ?: throw IllegalArgumentException("log<T> cannot be used on an anonymous object")
        Telemetry.log(loggerProvider, level, name, log)
        // The protocol request is copied into a builder so endpoint and signing changes can be
        // applied before building the replacement request this hook returns.
        val builder = HttpRequestConversions.toBuilder(protocolRequestInterceptorContext.protocolRequest)
        val request = OperationRequest(protocolRequestInterceptorContext.executionContext, builder)
        EndpointSupport.setResolvedEndpoint(request, endpoint)
        val signingContext = SigningContexts.fromEndpoint(endpoint)
        // An endpoint without signing details leaves the request's signing setup as it was.
        if (signingContext != null) {
            SigningContexts.applyTo(signingContext, request)
        }
        return builder.build()
    }

    override suspend fun modifyBeforeSerialization(inputInterceptorContext: InputInterceptorContext): Any? {
        return (inputInterceptorContext as HttpInputInterceptorContext).request
    }

    override suspend fun modifyBeforeSigning(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext): Any? {
        return (protocolRequestInterceptorContext as HttpProtocolRequestInterceptorContext).protocolRequest
    }

    override suspend fun modifyBeforeTransmit(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext): Any? {
        return (protocolRequestInterceptorContext as HttpProtocolRequestInterceptorContext).protocolRequest
    }

    override fun readAfterAttempt(httpInterceptorContext: HttpInterceptorContext) {
    }

    override fun readAfterDeserialization(httpInterceptorContext: HttpInterceptorContext) {
    }

    override fun readAfterExecution(httpInterceptorContext: HttpInterceptorContext) {
    }

    override fun readAfterSerialization(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext) {
    }

    override fun readAfterSigning(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext) {
    }

    override fun readAfterTransmit(protocolResponseInterceptorContext: ProtocolResponseInterceptorContext) {
    }

    override fun readBeforeAttempt(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext) {
    }

    override fun readBeforeDeserialization(protocolResponseInterceptorContext: ProtocolResponseInterceptorContext) {
    }

    override fun readBeforeExecution(inputInterceptorContext: InputInterceptorContext) {
    }

    override fun readBeforeSerialization(context: InputInterceptorContext) {
        val request = (context as HttpInputInterceptorContext).request
        val builder = EndpointParamsBuilder()
        // All three flags start false; parametersConfigurer runs after them, so it may switch any
        // of them on.
        val disabled = false
        builder.useDualStack = disabled
        builder.useFips = disabled
        builder.useGlobalEndpoint = disabled
        parametersConfigurer(builder, request)
        params = EndpointParameters(builder)
    }

    override fun readBeforeSigning(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext) {
    }

    override fun readBeforeTransmit(protocolRequestInterceptorContext: ProtocolRequestInterceptorContext) {
    }
}
