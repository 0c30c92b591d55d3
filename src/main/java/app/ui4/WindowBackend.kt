/*
 * One object fills several roles through a single untyped window field. The constructor chosen
 * decides what that field holds: a platform Window read from a view, any passed object, a
 * FlingCalculator, or arrays of arc segments. Each method casts the field to the type it needs, so
 * the Window.Callback property, the fling decay math, the Tink keyset operations, the indexed
 * animation spec and the task completion listener each work only on an instance built with a
 * matching value. Any other use throws ClassCastException. The keyset methods synchronize on this
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.animation.AndroidFlingSpline
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.ArcSpline
import androidx.compose.animation.core.ExperimentalAnimationSpecApi
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.platformFlingScrollFriction
import androidx.compose.ui.unit.Density
import app.media.DeviceInfo
import android.view.View
import android.view.Window
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.Registry
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.CountDownLatch

internal class WindowBackend : CallbackHolder, FloatDecayAnimationSpec, Animations, OnCompleteListener<Any> {

    @JvmField
    val window: Any

    override var callback: Window.Callback?
        get() = (window as Window).callback
        set(value) { (window as Window).callback = value }

    constructor(rootView: View) {
        // Reads the view's private mWindow field; a null result throws NullPointerException and a
        // non-Window value throws ClassCastException.
        window = DeviceInfo.readField(rootView, "mWindow")!! as Window
    }

    constructor(target: Any) {
        window = target
    }

    constructor(density: Density) {
        // The fling physics use the platform scroll friction and this density.
        window = FlingCalculator(platformFlingScrollFriction, density)
    }

    @OptIn(ExperimentalAnimationSpecApi::class)
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        // Builds one segment per gap between time points. Segment i runs from timePoints[i] to
        // timePoints[i + 1] and joins values[i] to values[i + 1], so values needs count + 1 rows
        // and arcModes needs count entries.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSpline.Arc>>(count)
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
                // Code 3 flips the last explicit mode: starting from 1, codes [3, 3, 1, 3] give
                // modes 2, 1, 1, 2. Codes 0, 4 and 5 leave lastMode alone, and unknown codes keep
                // the previous mode.
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[index]
            // Each arc takes an (x, y) pair from both rows, so 4 values give 2 arcs reading
            // offsets 0 and 2.
            val arcCount = points.size / 2 + points.size % 2
            arcs[index] = Array<ArcSpline.Arc>(arcCount) { arcIndex ->
                val offset = arcIndex * 2
                ArcSpline.Arc(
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

    override val absVelocityThreshold: Float get() = 0f
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, velocity: Float): Float {
        // Converts nanoseconds to milliseconds before dividing by the duration in pair.duration.
        val t = playTimeNanos / 1000000L
        val pair = (window as FlingCalculator).flingInfo(velocity)
        val f = pair.duration
        // Fraction of the fling elapsed: 150 ms of a 300 ms fling gives 0.5, and a zero duration
        // counts as finished.
        val value = if (f > 0L) t.toFloat() / f else 1f
        val kf = AndroidFlingSpline.flingPosition(value)
        // Dividing by the duration in ms and multiplying by 1000 gives a per-second velocity,
        // signed like the initial velocity.
        return Math.signum(pair.initialVelocity) * kf.velocityCoefficient * pair.distance / f * 1000f
    }

    override fun getValueFromNanos(playTimeNanos: Long, position: Float, velocity: Float): Float {
        val t = playTimeNanos / 1000000L
        val pair = (window as FlingCalculator).flingInfo(velocity)
        val f = pair.duration
        val value = if (f > 0L) t.toFloat() / f else 1f
        val kf = AndroidFlingSpline.flingPosition(value)
        // The signed share of the total fling distance covered so far, added to the start
        // position.
        val m = Math.signum(pair.initialVelocity) * pair.distance * kf.distanceCoefficient
        return m + position
    }

    override fun getDurationNanos(initialValue: Float, velocity: Float): Long {
        // flingDuration is in milliseconds and is converted here to nanoseconds.
        return (window as FlingCalculator).flingDuration(velocity) * 1000000L
    }

    override fun getTargetValue(position: Float, velocity: Float): Float {
        // The distance is a magnitude signed by velocity, so zero velocity leaves the target at
        // position.
        val value = (window as FlingCalculator).flingDistance(velocity) * Math.signum(velocity)
        return value + position
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): KeysetHandle {
        // Builds a snapshot of the keyset builder and rejects an empty keyset before wrapping it
        // in a handle.
        val proto = (window as Keyset.Builder).build()
        if (proto.keyCount <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return CleartextKeysetHandle.fromKeyset(proto)
    }

    /**
     * The index is ignored, so every index yields the same spec.
     */
    override fun get(i: Int) = window as FloatAnimationSpec

    @Synchronized
    fun hasKeyWithId(keyId: Int): Boolean {
        // Scans the builder's current keys one by one.
        for (key in Collections.unmodifiableList((window as Keyset.Builder).keyList)) {
            val isKeyIdMatching = key.keyId == keyId
            if (isKeyIdMatching) {
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun createKey(key: KeyTemplate): Keyset.Key {
        synchronized(this) {
            val oP = Registry.newKeyData(key)
            // Key ids are drawn until one not already in the builder turns up. The nested
            // synchronized block uses the same monitor, which is reentrant.
            var keyId = randomNonZeroInt()
            synchronized(this) {
                var hasKey: Boolean = hasKeyWithId(keyId)
                while (hasKey) {
                    keyId = randomNonZeroInt()
                    hasKey = hasKeyWithId(keyId)
                }
            }

            val qP = key.outputPrefixType
            // UNKNOWN_PREFIX becomes TINK, and every other prefix type is kept.
            val qP2 = if (qP == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else qP

            val parsedWrapped = Keyset.Key.newBuilder()
            parsedWrapped.setKeyData(oP)
            parsedWrapped.setKeyId(keyId)
            val status = KeyStatusType.ENABLED
            parsedWrapped.setStatus(status)
            parsedWrapped.setOutputPrefixType(qP2)
            return parsedWrapped.build()
        }
    }

    /**
     * Counts the latch down once for each completed task, whether it succeeded or failed.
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
                // Masking the first byte with 0x7F clears the sign bit, so results lie in
                // 1..Int.MAX_VALUE. For example, bytes FF 00 00 01 give 0x7F000001, and an
                // all-zero draw loops again.
                result = (buffer[0].toInt() and 0x7F shl 24) or
                        (buffer[1].toInt() and 0xFF shl 16) or
                        (buffer[2].toInt() and 0xFF shl 8) or
                        (buffer[3].toInt() and 0xFF)
            }
            return result
        }
    }
}
