package app.ui4

import G9.P0
import G9.p0_2
import G9.s0_2
import G9.w0_2
import G9.y0_2
import G9.z0_2
import W7.F_2
import app.media.DeviceInfo
import x.O_2
import x.X_2
import android.view.View
import android.view.Window
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.CountDownLatch

internal class WindowBackend : CallbackHolder, y.E_2, y.t_2, OnCompleteListener<Any> {

    @JvmField
    val window: Any

    override var callback: Window.Callback?
        get() = (window as Window).callback
        set(value) { (window as Window).callback = value }

    constructor(rootView: View) {
        window = DeviceInfo.readField(rootView, "mWindow")!! as Window
    }

    constructor(target: Any) {
        window = target
    }

    constructor(density: o1.b_2) {
        window = F_2(X_2.a, density)
    }

    /**
     * Builds one array of arcs per span between neighbouring time points, so count is one less
     * than the number of time points.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<y.u_2>>(count)
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            // Mode 3 alternates between modes 1 and 2
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Mode 3 flips between 1 and 2 on each use, starting with 2 after a fresh
                    // state of 1.
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[index]
            // Each arc takes a pair of values, and an odd trailing value still gets an arc; 5
            // values give 3 arcs.
            val arcCount = points.size / 2 + points.size % 2
            arcs[index] = Array(arcCount) { arcIndex ->
                val offset = arcIndex * 2
                y.u_2(
                    mode,
                    timePoints[index],
                    timePoints[index + 1],
                    values[index][offset],
                    values[index][offset + 1],
                    values[index + 1][offset],
                    values[index + 1][offset + 1]
                )
            }
        }
        window = arcs
    }

    override fun b(): Float = 0f
    override fun c(velocity: Float, playTimeNanos: Long): Float {
        // Converts nanoseconds to milliseconds before dividing by the duration in pair.c.
        val t = playTimeNanos / 1000000L
        val pair = (window as F_2).a(velocity)
        val f = pair.c
        // A zero duration counts as fully elapsed.
        val value = if (f > 0L) t.toFloat() / f else 1f
        val kf = x.b_2.a(value)
        return Math.signum(pair.a) * kf.b * pair.b / f * 1000f
    }

    override fun d(position: Float, velocity: Float, playTimeNanos: Long): Float {
        val t = playTimeNanos / 1000000L
        val pair = (window as F_2).a(velocity)
        val f = pair.c
        val value = if (f > 0L) t.toFloat() / f else 1f
        val kf = x.b_2.a(value)
        val m = Math.signum(pair.a) * pair.b * kf.a
        return m + position
    }

    override fun e(velocity: Float): Long {
        val f = (window as F_2).g(velocity)
        val d = Math.exp(f / (O_2.a - 1.0))
        val d2 = d * 1000
        // The duration is computed in milliseconds, cut to a whole number, then scaled to
        // nanoseconds.
        return d2.toLong() * 1000000L
    }

    override fun f(position: Float, velocity: Float): Float {
        val calculator = window as F_2
        val p = calculator.g(velocity)
        val q = O_2.a
        val md = calculator.a * calculator.b
        val value = (Math.exp(q / (q - 1.0) * p) * md).toFloat() * Math.signum(velocity)
        return value + position
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): se.k_2 {
        val proto = (window as w0_2).a() as z0_2
        // A keyset with no keys is rejected before a handle is built.
        if (proto.p() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return se.k_2(proto, 5)
    }

    override fun get(i: Int) = window as y.D_2

    @Synchronized
    fun hasKeyWithId(keyId: Int): Boolean {
        for (key in Collections.unmodifiableList(((window as w0_2).b as z0_2).q())) {
            val isKeyIdMatching = (key as y0_2).r() == keyId
            if (isKeyIdMatching) {
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun createKey(key: s0_2): y0_2 {
        synchronized(this) {
            val oP = z9.n_2.e(key)
            // Draws fresh random ids until one is not already used in the keyset.
            var keyId = randomNonZeroInt()
            synchronized(this) {
                var hasKey: Boolean = hasKeyWithId(keyId)
                while (hasKey) {
                    keyId = randomNonZeroInt()
                    hasKey = hasKeyWithId(keyId)
                }
            }

            val qP = key.q()
            // An unknown output prefix is replaced by TINK.
            val qP2 = if (qP == P0.UNKNOWN_PREFIX) P0.TINK else qP

            // Each setter is preceded by c(), and the built key is taken from a() at the end.
            val parsedWrapped = y0_2.v()
            parsedWrapped.c()
            y0_2.m(parsedWrapped.b as y0_2, oP)
            parsedWrapped.c()
            y0_2.p(parsedWrapped.b as y0_2, keyId)
            val status = p0_2.ENABLED
            parsedWrapped.c()
            y0_2.o(parsedWrapped.b as y0_2, status)
            parsedWrapped.c()
            y0_2.n(parsedWrapped.b as y0_2, qP2)
            return parsedWrapped.a() as y0_2
        }
    }

    /**
     * Releases one waiter on the latch when the task finishes, whether it succeeded or failed.
     */
    override fun onComplete(task: Task<Any>) {
        (window as CountDownLatch).countDown()
    }

    companion object {
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val random = SecureRandom()
            val buffer = ByteArray(4)
            var result = 0
            while (result == 0) {
                random.nextBytes(buffer)
                // Masking the top byte with 0x7F clears the sign bit, so the id is always
                // positive; zero is redrawn.
                result = (buffer[0].toInt() and 0x7F shl 24) or
                        (buffer[1].toInt() and 0xFF shl 16) or
                        (buffer[2].toInt() and 0xFF shl 8) or
                        (buffer[3].toInt() and 0xFF)
            }
            return result
        }
    }
}
