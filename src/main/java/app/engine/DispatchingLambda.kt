package app.engine

import ce.a0
import android.view.View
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
    /**
     * Each kind casts both [captured] and the argument to fixed types, so a wrong pairing throws
     * ClassCastException.
     */
    override fun invoke(t: Any?): Any? =
        when (kind) {
            0 -> {
                val content = (captured as bd.b_2).d.value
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
                val exception = t as Throwable?
                // A socket timeout at the root of the failure is wrapped with the request details
                val rootCause = exception?.let { e ->
                    generateSequence(e, Throwable::cause).last()
                }
                if (rootCause is SocketTimeoutException) {
                    val request = captured as gd.e_2
                    val message =
                        "Socket timeout has expired [url=${request.a}, socket_timeout=${(request.a() as dd.Z?)?.c ?: "unknown"}] ms"
                    cd.b_2(message, exception)
                } else exception
            }
            2 -> {
                val offset = (t as z0.c_2).a
                val node = captured as d0.W_2
                node.A0().launch(block = d0.T_2(node, offset, null))
                Unit
            }
            3 -> {
                Z0.u_2.f(t as Z0.w_2, (captured as Cd.l<*, *>).a as String)
                Unit
            }
            4 -> {
                val scope = t as A0.a0
                val progress = ((captured as y.d_2).e() as Number).toFloat()
                val target = d0.s2_2.d(scope, progress)
                val base = d0.s2_2.e(scope, progress)
                // A zero base would divide by zero, so it gives a factor of 1; for example, target
                // 3 and base 2 give 1.5.
                scope.j(if (base == 0.0f) 1.0f else target / base)
                scope.s(d0.s2_2.c)
                Unit
            }
            5 -> {
                val mapper = t as T5.h_2
                // Entries are passed on in map iteration order, and an empty map adds nothing.
                for ((key, value) in (captured as c5.y_2).c) {
                    mapper.i(key, value)
                }
                Unit
            }
            6 -> {
                val mapper = t as T5.h_2
                for ((key, value) in (captured as country.A_2).c) {
                    mapper.i(key, value)
                }
                Unit
            }
            7 -> {
                val mapper = t as T5.h_2
                for ((key, value) in (captured as country.P_2).c) {
                    mapper.i(key, value)
                }
                Unit
            }
            8 -> {
                val mapper = t as T5.h_2
                for ((key, value) in (captured as country.U_2).c) {
                    mapper.i(key, value)
                }
                Unit
            }
            9 -> {
                val mapper = t as T5.h_2
                for ((key, value) in (captured as c5.v0_2).c) {
                    mapper.i(key, value)
                }
                Unit
            }
            10 -> {
                (captured as Lb.a_2).invoke(t as dd.f_2)
                Unit
            }
            11 -> {
                val validator = t as dd.q_2
                validator.c = (captured as Xc.g_2).g
                validator.a.add(dd.i_2(2, null))
                Unit
            }
            12 -> {
                val cause = t as Throwable?
                cause?.let {
                    dd.F_2.a.i("Cancelling request because engine Job failed with error: $it")
                    (captured as ce.L0_2).cancel(CancellationException("Engine failed", it))
                } ?: run {
                    dd.F_2.a.i("Cancelling request because engine Job completed")
                    (captured as ce.L0_2).a0()
                }
                Unit
            }
            13 -> {
                val t = t as Throwable?
                val completionJob: CompletableJob =
                    (captured as gd.d_2).e as CompletableJob
                // The captured job ends the same way the awaited work ended: failed with its
                // error, or completed.
                if (t != null) {
                    completionJob.completeExceptionally(t)
                } else {
                    completionJob.complete()
                }
                Unit
            }
            14 -> {
                (captured as ce.K0_2).cancel(null)
                Unit
            }
            15 -> K.L_2(captured as d0.e5_2, 7)
            16 -> {
                (captured as ce.m_2<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            17 -> {
                val request = t as g1.I_2
                (captured as g1.p_2).a(
                    g1.I_2(
                        null,
                        request.b,
                        request.c,
                        request.d,
                        request.e
                    )
                ).value
            }
            18 -> {
                val t = t as Throwable?
                val wrapper = captured as g4.m_2
                if (t == null) {
                    // After a normal completion the future must already be done; otherwise require
                    // throws IllegalArgumentException.
                    require(wrapper.a.isDone)
                } else {
                    when (t) {
                        is CancellationException -> wrapper.a.cancel(true)
                        else -> wrapper.a.k(
                            t.cause ?: t
                        )
                    }
                }
                Unit
            }
            19 -> {
                (captured as y9.b_2).cancel(false)
                Unit
            }
            20 -> {
                h0.A_2.b.removeFrameCallback(captured as T0.d0_2)
                Unit
            }
            21 -> {
                val cause = t as Throwable?
                val shutDownException =
                    CancellationException(
                        "Recomposer effect job completed",
                        cause
                    )
                val recomposer = captured as h0.r0_2
                // The lock keeps the scope check and the state updates together for any code that
                // takes the same lock.
                synchronized(recomposer.b) {
                    val effectCoroutineScope = recomposer.c
                    // With an effect scope still present, the state moves to ShuttingDown and the
                    // final step waits for that scope to finish; with none, it moves straight to
                    // ShutDown and keeps the exception.
                    if (effectCoroutineScope != null) {
                        recomposer.r.k(h0.m0_2.ShuttingDown)
                        effectCoroutineScope.cancel(shutDownException)
                        recomposer.o = null
                        effectCoroutineScope.invokeOnCompletion(
                            d0.D4_2(14, recomposer, cause))
                    } else {
                        recomposer.d = shutDownException
                        recomposer.r.k(h0.m0_2.ShutDown)
                    }
                }
                Unit
            }
            22 -> {
                (captured as h0.t_2).x(t)
                Unit
            }
            23 -> {
                val t = t as Throwable?
                if (t != null) (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(t))
                Unit
            }
            24 -> {
                val views = t as ArrayList<View>
                val rootViews = (captured as io.sentry.android.replay.j_2).b
                rootViews.addAll(views)
                // This returns the growing list, so later calls see all views added so far.
                rootViews
            }
            25 -> {
                val segment = t as io.sentry.android.replay.capture.c_2
                if (segment is io.sentry.android.replay.capture.a_2) {
                    val capture = captured as io.sentry.android.replay.capture.k_2
                    io.sentry.android.replay.capture.a_2.b(segment, capture.s)
                    // The counter advances only for segments of type a_2.
                    capture.k.getAndIncrement()
                }
                Unit
            }
            26 -> {
                val outputStream = t as OutputStream
                outputStream.write(captured as ByteArray)
                Unit
            }
            27 -> {
                val outputStream = t as OutputStream
                (captured as ByteArrayOutputStream).writeTo(outputStream)
                Unit
            }
            28 -> {
                val t = t as Throwable?
                if (t != null) {
                    (captured as k2.E_2).f.l(null, k2.h_2(t))
                }
                // The path is removed from the shared map after both success and failure.
                synchronized(k2.E_2.j) { k2.E_2.i.remove((captured as k2.E_2).d().absolutePath) }
                Unit
            }
            else -> {
                // Renders a type projection as "*", "T", "in T" or "out T"
                val projection = t as kotlin.reflect.KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // A null type falls back to toString, which gives "null".
                    val typeName = type?.a(true) ?: type.toString()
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
