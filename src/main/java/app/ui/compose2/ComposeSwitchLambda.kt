package app.ui.compose2

import C.q0_2
import Dd.F_2
import E.Q0_2
import E.S_2
import E.T0_2
import H.S0_2
import L3.w_2
import M0.A_2
import T0.f0_2
import T0.o0_2
import V.B_2
import V.K_2
import V.b0_2
import V.c0_2
import V.e0_2
import V.z_2
import W.m0_2
import W.r1_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ce.G_2
import ce.J_2
import d0.a5_2
import h0.X_2
import i5.P_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ViewContentLambda
import y.i0_2
import y.y0_2
import libnames.*

// Several two-argument lambdas share this class; [branch] selects which body runs.
class ComposeSwitchLambda private constructor(
    val branch: Int,
    val state: Any?,
    val modifier: Any?,
    val content: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(state: ViewContext, modifier: Modifier, content: Function1<*, *>) :
        this(0, state, modifier, content)

    constructor(modifier: Modifier, state: c0_2, content: p0.a_2) :
        this(4, state, modifier, content)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = o1 as Composer
                // The low two bits of the changed argument equal 2 only when nothing changed; if
                // the composer also reports it may skip, the body is skipped and the earlier
                // output is kept.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val lambda = content as Function1<*, *>
                    val viewContext = state as ViewContext
                    val a = p0.b_2.c(1156688164, ViewContentLambda(lambda, viewContext), composer)
                    ComposeSetLambdaSet.set(viewContext, modifier as Modifier, a, composer, 384)
                }
                return Unit
            }
            1 -> {
                val floatValue = (o1 as Number).toFloat()
                (o2 as Number).toFloat()
                val g1 = state as Ref.FloatRef
                // Delta between the new value and what has already been applied; for example 30
                // after 20 applied gives 10.
                val f = floatValue - g1.element
                val h1 = modifier as T0_2
                val g2 = h1.g(h1.c(f))
                val a = (content as Q0_2).a
                // The applied amount is added to the float ref, so the next call measures its
                // delta from the total consumed so far rather than from zero.
                val c = h1.c(h1.f(T0_2.a(a, a.h, g2, 1)))
                g1.element += c
                return Unit
            }
            2 -> {
                val floatValue = (o1 as Number).toFloat()
                (o2 as Number).toFloat()
                val i1 = content as J3.m_2
                val h1 = modifier as i0_2
                val w = w_2(floatValue, h1, i1, null)
                J_2.C(state as G_2, null, null, w, 3)
                return Unit
            }
            3 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val g1 = state as T0.w_2
                    val i1 = content as p0.a_2
                    o0_2.a(g1, modifier as f0_2, i1, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = o1 as Composer
                // Same skip test as the other composable branches, kept in a local so the early
                // return can share it.
                val i1 = (o2 as Number).toInt() and 3
                val a = Unit
                if (i1 == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                    return a
                }
                val g1 = state as c0_2
                var a1: Modifier = t0.o_2.a
                val z = z_2(g1, 3)
                val modifierA = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.focus.a_2.a(
                        androidx.compose.ui.layout.a_2.d(
                            if (g1.d()) A_2.b(a1, a, b0_2(g1, z, null)) else a1,
                            B_2(g1, 4)
                        ),
                        g1.h
                    ),
                    B_2(g1, 5)
                )
                val modifier1 = androidx.compose.foundation.d_2.a(modifierA, true, null)
                val b = B_2(g1, 6)
                val modifier2 = androidx.compose.ui.input.key.a_2.a(
                    A_2.b(modifier1, 8675309, K_2(b, null)),
                    B_2(g1, 7)
                )
                // The extra a1 modifier is added only when g1.c() is non-null, g1.g() holds, the
                // range from g1.e() is non-empty (a differs from b) and q0_2.a() agrees.
                if (g1.c() != null && g1.g()) {
                    val t = g1.e()
                    if ((if (t != null) t.a != t.b else false) && q0_2.a()) {
                        a1 = t0.a_2.b(a1, S0_2(g1, 4))
                    }
                }
                val modifier3 = modifier2.then(a1)
                // The caller's modifier comes first, so it wraps all of the modifiers built here.
                val modifier4 = (modifier as Modifier).then(modifier3)
                val i2 = content as p0.a_2
                e0_2.g(modifier4, p0.b_2.c(1375295262, S_2(12, i2, g1), composer), composer, 48)
                return a
            }
            5 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val k0 = m0_2.a.a(A0.z_2.d(((state as X_2).value as A0.z_2).a))
                    val h1 = modifier as PaddingValues
                    val i1 = content as Function3<*, *, *, *>
                    h0.d_2.a(k0, p0.b_2.c(-1699085201, W.X_2(h1, i1, 1), composer), composer, 56)
                }
                return Unit
            }
            6 -> {
                val floatValue = (o1 as Number).toFloat()
                val floatValue1 = (o2 as Number).toFloat()
                val f = floatValue
                val g1 = state
                // Both floats are mapped through the same map before being passed to the callback;
                // its result is only cast, never kept.
                val o3 = F_2.m0(f, g1 as Map<*, *>)
                val o4 = F_2.m0(floatValue1, g1)
                (modifier as Function2<Any?, Any?, Any?>).invoke(o3, o4) as r1_2
                // The returned value comes from the raw floats with a fixed 0.7 factor, not from
                // the mapped ones.
                return P_2.C(floatValue, floatValue1, 0.7f)
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val a = t0.o_2.a
                    val g1 = state as y0_2
                    val modifierA = t0.a_2.b(a, S0_2(g1, 8))
                    val k = H.t_2.e(t0.b_2.a, false)
                    val p1 = composer as h0.p_2
                    val i1 = app.font.scale.P
                    val localMap = p1.currentCompositionLocalMap
                    val modifier1 = t0.a_2.d(composer, modifierA)
                    val b = S0.i_2.b
                    // Emit the layout node, then set its policy, locals, key hash and modifier
                    p1.startReusableNode()
                    // The node is created through the factory only when the O flag is set;
                    // otherwise the existing node is reused.
                    if (app.font.scale.O) {
                        p1.createNode(b)
                    } else {
                        p1.useNode()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, k)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val j = S0.i_2.j
                    // The key hash is written again only when inserting or when the stored value
                    // differs from i1, which avoids redundant updates on recomposition.
                    if (app.font.scale.O || app.font.scale.M() != i1) {
                        S3.u_2.t(i1, p1, i1, j)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, modifier1)
                    val integer = 6
                    (modifier as p0.a_2).invoke(content as a5_2, composer, integer)
                    p1.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Extra constructor taking the branch last, for branches without a typed constructor.
     */
    constructor(state: Any?, modifier: Any?, content: Any?, branch: Int) :
        this(branch, state, modifier, content)
}
