package app.ui2

import kotlin.jvm.functions.Function1
import libnames.*

class DrawDragLambda private constructor(
    val kind: Int,
    val scale: Float,
    val source: Any
) : Function1<Any?, Unit> {

    /**
     * Kind 0 draws a line in the given colour; scale is the thickness as a fraction of the draw
     * scope's a() value.
     */
    constructor(scale: Float, color: C.w_2) : this(0, scale, color)

    /**
     * Kind 1 advances the transition on each frame time received.
     */
    constructor(transition: y.y0_2, scale: Float) : this(1, scale, transition)

    override fun invoke(p1: Any?) {
        when (kind) {
            // Draws a horizontal line of the given thickness, centred vertically
            0 -> {
                val scope = p1 as S0.H_2
                scope.b()
                // A zero scale draws nothing.
                if (o1.e_2.a(scale, 0f)) return
                val barWidth = scope.a() * scale
                // Subtracting half the thickness centres the stroke; e.g. height 100 and width 10
                // give y = 50 - 5 = 45.
                val y = z0.f_2.b(scope.h()) - barWidth / 2
                C0.e_2.w(scope, (source as C.w_2).b, app.ui.compose3.G_2.q(0f, y), app.ui.compose3.G_2.q(z0.f_2.d(scope.h()), y), barWidth, 0f, 496)
            }
            else -> {
                // Frame callback: elapsed time since the first frame, divided by the scale when it is non-zero
                val dragOffsetPx = (p1 as Number).toLong()
                val video = source as y.y0_2
                if (video.g()) return
                val f = video.g

                // Long.MIN_VALUE marks that no start time is recorded yet; the first frame stores
                // it, so the first delta is 0.
                if (f.h() == Long.MIN_VALUE) {
                    f.i(dragOffsetPx)
                    (video.a.b as h0.e0_2).setValue(true)
                }
                var delta = dragOffsetPx - f.h()
                // A zero scale leaves the delta unscaled, avoiding division by zero; e.g. delta
                // 1000 with scale 2 becomes 500.
                if (scale != 0f) {
                    delta = Sd.a_2.R(delta.toDouble() / scale)
                }
                video.o(delta)
                video.h(delta, scale == 0f)
            }
        }

    }
}
