/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores a captured
 * object and an integer selector, and each invoke call casts the captured object and the argument
 * to the types its branch expects, does that branch's work and returns Unit or a computed value.
 * Branches cover ktor client cleanup, timeout wrapping, response validation and job completion,
 * Compose tap, graphics layer, font and recomposer shutdown handling, serializer entry copying,
 * WorkManager future bridging, Sentry replay bookkeeping, stream writes, DataStore shutdown and
 * type projection rendering. Each kind must be paired with its matching captured type, or the
 * first cast throws ClassCastException.
 */
package app.engine

import ce.a0
import android.view.Choreographer
import android.view.View
import androidx.compose.material3.PredictiveBackChildTransformOrigin
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import aws.smithy.kotlin.runtime.serde.MapSerializer
import io.ktor.client.call.save
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.statement.bodyAsText
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.OutputStream
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.launch
import libnames.*

/**
 * Single-argument callback that runs one of several behaviours, chosen by [kind],
 * against the [captured] value.
 */
public class DispatchingLambda(public val captured: Any?, public val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Any kind outside 0 through 28, negative values included, falls into the else branch, which
    // treats the argument as a KTypeProjection.
    override fun invoke(t: Any?): Any? =
        when (kind) {
            0 -> {
                // The engine's dispatcher is the object closed here; the argument t is not read in
                // this branch.
                val content = (captured as io.ktor.client.engine.HttpClientEngine).dispatcher
                // Close the lazily created value when it can be closed; failures are ignored
                try {
                    when (content) {
                        is ce.d0_2 -> content.close()
                        is Closeable -> content.close()
                    }
                } catch (ignored: Throwable) {
                }
                Unit
            }
            1 -> {
                // A null argument passes through and is returned as null.
                val exception = t as Throwable?
                // A socket timeout at the root of the failure is wrapped with the request details
                val rootCause = exception?.let { e ->
                    generateSequence(e, Throwable::cause).last()
                }
                if (rootCause is SocketTimeoutException) {
                    val request = captured as io.ktor.client.request.HttpRequestData
                    // When the request has no HttpTimeout capability, or its socketTimeoutMillis
                    // is null, the message shows unknown in place of the number.
                    val message =
                        "Socket timeout has expired [url=${request.url}, socket_timeout=${request.getCapabilityOrNull(HttpTimeout)?.socketTimeoutMillis ?: "unknown"}] ms"
                    // The original exception, not the root cause, becomes the wrapper's cause, so
                    // the whole chain stays reachable; any other failure is returned unchanged.
                    io.ktor.client.network.sockets.SocketTimeoutException(message, exception)
                } else exception
            }
            2 -> {
                val offset = (t as z0.c_2).a
                val node = captured as androidx.compose.material3.ClockDialNode
                // onTap runs in a coroutine launched on the node's scope, so invoke returns Unit
                // at once without waiting for the tap handling to finish.
                node.coroutineScope.launch {
                    node.state.onTap(Offset.e(offset), Offset.f(offset), node.maxDist, node.autoSwitchToMinute, node.center)
                }
                Unit
            }
            3 -> {
                // The captured object's first property must hold a String or this cast throws.
                Z0.u_2.f(t as Z0.w_2, (captured as Cd.l<*, *>).first as String)
                Unit
            }
            4 -> {
                val scope = t as androidx.compose.ui.graphics.GraphicsLayerScope
                // The animatable's current value is read as a Number and converted to Float, so
                // any numeric value type works here.
                val progress = ((captured as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat()
                val target = scope.calculatePredictiveBackScaleX(progress)
                val base = scope.calculatePredictiveBackScaleY(progress)
                // scaleY becomes the X scale divided by the Y scale for the same progress, e.g.
                // 0.9 over 0.95 gives about 0.947; a Y scale of zero falls back to 1 instead of
                // dividing by zero. scaleX is left as it is.
                scope.scaleY = if (base == 0.0f) 1.0f else target / base
                // Scaling is anchored at the predictive back child origin rather than the layer's
                // default center.
                scope.transformOrigin = PredictiveBackChildTransformOrigin
                Unit
            }
            5 -> {
                // Branches 5 through 9 share one shape: each writes every key and value yielded by
                // the captured object's c into the MapSerializer argument, in iteration order,
                // differing only in the type captured is cast to; when c yields nothing, no
                // entries are written.
                val mapper = t as MapSerializer
                for ((key, value) in (captured as c5.y_2).c) {
                    mapper.entry(key, value)
                }
                Unit
            }
            6 -> {
                val mapper = t as MapSerializer
                for ((key, value) in (captured as country.A_2).c) {
                    mapper.entry(key, value)
                }
                Unit
            }
            7 -> {
                val mapper = t as MapSerializer
                for ((key, value) in (captured as country.P_2).c) {
                    mapper.entry(key, value)
                }
                Unit
            }
            8 -> {
                val mapper = t as MapSerializer
                for ((key, value) in (captured as country.U_2).c) {
                    mapper.entry(key, value)
                }
                Unit
            }
            9 -> {
                val mapper = t as MapSerializer
                for ((key, value) in (captured as c5.v0_2).c) {
                    mapper.entry(key, value)
                }
                Unit
            }
            // Forwards the builder argument to the captured configuration block, so the block's
            // edits land on the builder passed in.
            10 -> {
                (captured as (DefaultRequest.DefaultRequestBuilder) -> Unit).invoke(t as DefaultRequest.DefaultRequestBuilder)
                Unit
            }
            11 -> {
                val validator = t as io.ktor.client.plugins.HttpCallValidator.Config
                // The client config's expectSuccess flag is copied onto the validator before the
                // validation block is installed.
                validator.expectSuccess = (captured as io.ktor.client.HttpClientConfig<*>).expectSuccess
                // ktor's default response validation block
                validator.validateResponse { response ->
                    if (!response.call.attributes[io.ktor.client.plugins.ExpectSuccessAttributeKey]) {
                        // Calls whose ExpectSuccessAttributeKey attribute is false are logged and
                        // left unvalidated.
                        io.ktor.client.plugins.LOGGER.trace("Skipping default response validation for ${response.call.request.url}")
                        return@validateResponse
                    }
                    val statusCode = response.status.value
                    val originCall = response.call
                    // Status codes below 300 pass; a call carrying ValidateMark, which this block
                    // puts on the saved copy, is skipped so the same response is not validated
                    // twice.
                    if (statusCode < 300 || originCall.attributes.contains(io.ktor.client.plugins.ValidateMark)) return@validateResponse
                    // save buffers the response body, so its text can be read here and the
                    // exception still holds a readable response; the copy is marked before its
                    // body is read.
                    val exceptionCall = originCall.save().apply { attributes.put(io.ktor.client.plugins.ValidateMark, Unit) }
                    val exceptionResponse = exceptionCall.response
                    // A body that cannot be decoded in its charset is replaced by the
                    // BODY_FAILED_DECODING text instead of failing validation with a decoding
                    // error.
                    val exceptionResponseText = try {
                        exceptionResponse.bodyAsText()
                    } catch (_: io.ktor.utils.io.charsets.MalformedInputException) {
                        io.ktor.client.plugins.BODY_FAILED_DECODING
                    }
                    // The status range picks the exception type, e.g. 302 gives
                    // RedirectResponseException, 404 ClientRequestException, 503
                    // ServerResponseException, and codes from 600 up fall to the plain
                    // ResponseException.
                    val exception = when (statusCode) {
                        in 300..399 -> io.ktor.client.plugins.RedirectResponseException(exceptionResponse, exceptionResponseText)
                        in 400..499 -> io.ktor.client.plugins.ClientRequestException(exceptionResponse, exceptionResponseText)
                        in 500..599 -> io.ktor.client.plugins.ServerResponseException(exceptionResponse, exceptionResponseText)
                        else -> io.ktor.client.plugins.ResponseException(exceptionResponse, exceptionResponseText)
                    }
                    io.ktor.client.plugins.LOGGER.trace("Default response validation for ${response.call.request.url} failed with $exception")
                    throw exception
                }
                Unit
            }
            12 -> {
                // A non-null cause cancels the captured object with a CancellationException
                // carrying that cause; a null cause calls the a0 extension on it instead.
                val cause = t as Throwable?
                cause?.let {
                    io.ktor.client.plugins.LOGGER.trace("Cancelling request because engine Job failed with error: $it")
                    (captured as ce.L0_2).cancel(CancellationException("Engine failed", it))
                } ?: run {
                    io.ktor.client.plugins.LOGGER.trace("Cancelling request because engine Job completed")
                    (captured as ce.L0_2).a0()
                }
                Unit
            }
            13 -> {
                // The captured builder's executionContext must be a CompletableJob; it completes
                // exceptionally with the given throwable, or normally when the argument is null.
                val t = t as Throwable?
                val completionJob: CompletableJob =
                    (captured as io.ktor.client.request.HttpRequestBuilder).executionContext as CompletableJob
                if (t != null) {
                    completionJob.completeExceptionally(t)
                } else {
                    completionJob.complete()
                }
                Unit
            }
            // Cancels the captured object with a null cause; the argument is not read.
            14 -> {
                (captured as ce.K0_2).cancel(null)
                Unit
            }
            // This branch returns the DisposableEffectResult from onDispose rather than Unit, and
            // the captured object's onDispose runs when the effect is disposed.
            15 -> (t as DisposableEffectScope).onDispose { (captured as d0.e5_2).onDispose() }
            // Resumes the captured object successfully with Unit, whatever the argument holds.
            16 -> {
                (captured as ce.m_2<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            17 -> {
                // The request is rebuilt with a null font family but the same weight, style,
                // synthesis and cache key, then resolved, and the resolved value is returned
                // rather than Unit.
                val request = t as androidx.compose.ui.text.font.TypefaceRequest
                (captured as androidx.compose.ui.text.font.FontFamilyResolverImpl).resolve(
                    androidx.compose.ui.text.font.TypefaceRequest(
                        null,
                        request.fontWeight,
                        request.fontStyle,
                        request.fontSynthesis,
                        request.resourceLoaderCacheKey
                    )
                ).value
            }
            18 -> {
                // A null argument means success, and require throws IllegalArgumentException
                // unless the underlying future is already done; a CancellationException cancels
                // that future with interruption allowed, and any other failure is set on it,
                // unwrapped one level when it has a cause.
                val t = t as Throwable?
                val wrapper = captured as androidx.work.JobListenableFuture<*>
                if (t == null) {
                    require(wrapper.underlying.isDone)
                } else {
                    when (t) {
                        is CancellationException -> wrapper.underlying.cancel(true)
                        else -> wrapper.underlying.setException(
                            t.cause ?: t
                        )
                    }
                }
                Unit
            }
            // cancel(false) lets a task that has already started run to completion instead of
            // interrupting it.
            19 -> {
                (captured as java.util.concurrent.Future<*>).cancel(false)
                Unit
            }
            20 -> {
                // Unregisters the captured frame callback from the shared choreographer so it does
                // not fire on a later frame.
                androidx.compose.runtime.DefaultChoreographerFrameClock.choreographer.removeFrameCallback(captured as Choreographer.FrameCallback)
                Unit
            }
            21 -> {
                // The shutdown exception is built up front, with the argument as its cause, for
                // both paths below.
                val cause = t as Throwable?
                val shutDownException =
                    CancellationException(
                        "Recomposer effect job completed",
                        cause
                    )
                val recomposer = captured as Recomposer
                // Everything runs under stateLock so that state, runnerJob, workContinuation and
                // closeCause change together for any other holder of the lock.
                synchronized(recomposer.stateLock) {
                    val effectCoroutineScope = recomposer.runnerJob
                    // With a runner job, the state goes to ShuttingDown now and reaches ShutDown
                    // only when that job completes; without one, it moves straight to ShutDown.
                    if (effectCoroutineScope != null) {
                        recomposer._state.value = Recomposer.State.ShuttingDown
                        effectCoroutineScope.cancel(shutDownException)
                        // No pending continuation is kept once shutdown has begun.
                        recomposer.workContinuation = null
                        effectCoroutineScope.invokeOnCompletion { runnerJobCause ->
                            synchronized(recomposer.stateLock) {
                                // closeCause is the original argument, not the wrapping exception;
                                // a runner job failure that is not a cancellation is attached to
                                // it as suppressed, and a null argument leaves closeCause null.
                                recomposer.closeCause = cause?.apply {
                                    runnerJobCause?.takeIf { it !is CancellationException }?.let { addSuppressed(it) }
                                }
                                recomposer._state.value = Recomposer.State.ShutDown
                            }
                        }
                    } else {
                        // On this path closeCause is the wrapping CancellationException, unlike
                        // the path above.
                        recomposer.closeCause = shutDownException
                        recomposer._state.value = Recomposer.State.ShutDown
                    }
                }
                Unit
            }
            // Records the argument as a read on the captured composition; a null argument throws
            // at the cast to Any.
            22 -> {
                (captured as androidx.compose.runtime.ControlledComposition).recordReadOf(t as Any)
                Unit
            }
            23 -> {
                // Only a failure resumes the adapter's end continuation, with that failure; a null
                // argument leaves it untouched.
                val t = t as Throwable?
                if (t != null) (captured as io.ktor.utils.io.jvm.javaio.BlockingAdapter).end.resumeWith(Result.failure(t))
                Unit
            }
            24 -> {
                val views = t as ArrayList<View>
                val rootViews = (captured as io.sentry.android.replay.RootViewsSpy).delegatingViewList
                // The views are appended to the spy's delegating list, and that list itself is
                // returned instead of Unit.
                rootViews.addAll(views)
                rootViews
            }
            25 -> {
                val segment = t as io.sentry.android.replay.capture.BaseCaptureStrategy.ReplaySegment
                // Segments that are not Created are ignored; a Created one is captured through the
                // strategy's hub.
                if (segment is io.sentry.android.replay.capture.BaseCaptureStrategy.ReplaySegment.Created) {
                    val capture = captured as io.sentry.android.replay.capture.SessionCaptureStrategy
                    segment.capture(capture.hub)
                    // The counter advances only for created segments.
                    capture.currentSegment.getAndIncrement()
                }
                Unit
            }
            26 -> {
                val outputStream = t as OutputStream
                // Writes the whole captured byte array to the stream argument without flushing or
                // closing it.
                outputStream.write(captured as ByteArray)
                Unit
            }
            27 -> {
                val outputStream = t as OutputStream
                (captured as ByteArrayOutputStream).writeTo(outputStream)
                Unit
            }
            28 -> {
                // A failure, if any, is published as a Final value on downstreamFlow; with or
                // without one, the store's file path is then removed from activeFiles under its
                // lock, so that path is no longer listed as active.
                val t = t as Throwable?
                if (t != null) {
                    (captured as androidx.datastore.core.SingleProcessDataStore<*>).downstreamFlow.value = androidx.datastore.core.Final(t)
                }
                synchronized(androidx.datastore.core.SingleProcessDataStore.activeFilesLock) {
                    androidx.datastore.core.SingleProcessDataStore.activeFiles.remove(
                        (captured as androidx.datastore.core.SingleProcessDataStore<*>).file.absolutePath)
                }
                Unit
            }
            else -> {
                // Renders a type projection as "*", "T", "in T" or "out T"
                val projection = t as kotlin.reflect.KTypeProjection
                val variance = projection.variance
                // A null variance marks the star projection.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // A TypeReference is rendered with asString(true), any other type with
                    // toString, e.g. an OUT projection whose type renders as List<String> gives
                    // out List<String>.
                    val typeName = (type as? kotlin.jvm.internal.TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        kotlin.reflect.KVariance.INVARIANT -> typeName
                        kotlin.reflect.KVariance.IN ->
                            "in $typeName"
                        kotlin.reflect.KVariance.OUT ->
                            "out $typeName"
                    }
                }
            }
        }
}
