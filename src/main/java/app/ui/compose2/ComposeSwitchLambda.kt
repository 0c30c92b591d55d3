/*
 * Bundles eight two-argument bodies behind one class: invoke switches on branch and reinterprets
 * the three stored fields for the chosen body. Branches 0, 3, 4, 5 and the else body take a
 * Composer and an Int flags value and emit UI. Branches 1, 2 and 6 take two floats and drive
 * scrolling, a navigation transition and a threshold interpolation. Only branch 6 returns
 * something other than Unit. Two constructors fix branches 0 and 4, while the last takes the
 * branch from the caller, so each field must hold the type its branch casts it to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose2

import Dd.F_2
import E.S_2
import T0.o0_2
import V.e0_2
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.animateTooltip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.util.lerp
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.launch
import ce.G_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ViewContentLambda
import y.y0_2
import libnames.*

// Several two-argument lambdas share this class; [branch] selects which body runs.
class ComposeSwitchLambda private constructor(
    val branch: Int,
    val state: Any?,
    val modifier: Any?,
    val content: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Fixes branch 0, where content is the Function1 handed on to ViewContentLambda.
    constructor(state: ViewContext, modifier: Modifier, content: Function1<*, *>) :
        this(0, state, modifier, content)

    // Fixes branch 4; the modifier comes first here but is stored in the modifier field as usual.
    constructor(modifier: Modifier, state: SelectionManager, content: p0.a_2) :
        this(4, state, modifier, content)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = o1 as Composer
                // When bits 0 and 1 of the flags equal 2, D() is consulted, and R() replaces the
                // body only if it returns true; any other flag value always runs the body.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val lambda = content as Function1<*, *>
                    val viewContext = state as ViewContext
                    // The lambda and view context are wrapped in ViewContentLambda under a fixed
                    // key and passed to set as its content.
                    val a = p0.b_2.c(1156688164, ViewContentLambda(lambda, viewContext), composer)
                    ComposeSetLambdaSet.set(viewContext, modifier as Modifier, a, composer, 384)
                }
                return Unit
            }
            1 -> {
                val floatValue = (o1 as Number).toFloat()
                (o2 as Number).toFloat()
                val g1 = state as Ref.FloatRef
                // The first float is a running target, and the FloatRef holds what has already
                // been applied, so only the difference is requested.
                val f = floatValue - g1.element
                val h1 = modifier as ScrollingLogic
                val a = content as NestedScrollScope
                val c = with(h1) {
                    // scrollBy returns the consumed offset, which is converted back and reversed
                    // like the request so it is in the same direction as f.
                    a.scrollBy(f.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded()
                }
                // Adding only the consumed amount keeps unconsumed distance for later: element 10
                // and value 25 request 15; if 12 is consumed, element becomes 22, and the next
                // call with value 25 asks again for 3.
                g1.element += c
                return Unit
            }
            2 -> {
                val floatValue = (o1 as Number).toFloat()
                (o2 as Number).toFloat()
                val i1 = content as NavBackStackEntry
                @Suppress("UNCHECKED_CAST")
                val h1 = modifier as SeekableTransitionState<NavBackStackEntry>
                // NavHost's step back after a cancelled back gesture: seek while above 0, snap to
                // the entry at 0.
                (state as G_2).launch {
                    // A negative value launches a coroutine that neither seeks nor snaps.
                    if (floatValue > 0) h1.seekTo(floatValue)
                    if (floatValue == 0f) h1.snapTo(i1)
                }
                return Unit
            }
            3 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val g1 = state as T0.w_2
                    val i1 = content as p0.a_2
                    // state supplies the T0.w_2 and modifier the UriHandler, so the field names do
                    // not describe what this branch stores.
                    o0_2.a(g1, modifier as UriHandler, i1, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = o1 as Composer
                // Unlike the other composable branches, this one returns early instead of using an
                // else block; the behaviour is the same.
                val i1 = (o2 as Number).toInt() and 3
                val a = Unit
                if (i1 == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                    return a
                }
                val g1 = state as SelectionManager
                // The caller's modifier comes first, so it wraps the selection manager's modifier.
                val modifier4 = (modifier as Modifier).then(g1.modifier)
                val i2 = content as p0.a_2
                // content and the selection manager are wrapped with S_2 so the inner composable
                // can reach both.
                e0_2.g(modifier4, p0.b_2.c(1375295262, S_2(12, i2, g1), composer), composer, 48)
                return a
            }
            5 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // state must be a State holding a Color; its alpha is read on every invocation
                    // and provided as LocalContentAlpha to the nested content.
                    val k0 = LocalContentAlpha provides ((state as State<*>).value as Color).alpha
                    val h1 = modifier as PaddingValues
                    val i1 = content as Function3<*, *, *, *>
                    // The padding values and the three-argument content are wrapped with W.X_2 and
                    // run under the provided alpha.
                    h0.d_2.a(k0, p0.b_2.c(-1699085201, W.X_2(h1, i1, 1), composer), composer, 56)
                }
                return Unit
            }
            6 -> {
                val floatValue = (o1 as Number).toFloat()
                val floatValue1 = (o2 as Number).toFloat()
                val f = floatValue
                val g1 = state
                @Suppress("UNCHECKED_CAST")
                val thresholds = g1 as Map<Float, Any?>
                // Both floats are looked up against the same thresholds map before being handed to
                // the function stored in modifier.
                val o3 = F_2.m0(f, thresholds)
                val o4 = F_2.m0(floatValue1, thresholds)
                (modifier as Function2<Any?, Any?, Any?>).invoke(o3, o4) as FractionalThreshold
                // The returned value depends only on the two floats: lerp(0f, 100f, 0.7f) gives
                // 70f.
                return lerp(floatValue, floatValue1, 0.7f)
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val a = t0.o_2.a
                    val g1 = state as y0_2
                    @Suppress("UNCHECKED_CAST")
                    val modifierA = a.animateTooltip(g1 as androidx.compose.animation.core.Transition<Boolean>)
                    val k = H.t_2.e(t0.b_2.a, false)
                    val p1 = composer as h0.p_2
                    val i1 = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    // The animated modifier is passed through t0.a_2.d with the composer before
                    // being set on the node.
                    val modifier1 = t0.a_2.d(composer, modifierA)
                    val b = S0.i_2.b
                    // Emit the layout node, then set its policy, locals, key hash and modifier
                    p1.startReusableNode()
                    // The node is created through the factory only while inserting; otherwise the
                    // existing node is reused.
                    if (p1.inserting) {
                        p1.createNode(b)
                    } else {
                        p1.useNode()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, k)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val j = S0.i_2.j
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compound key hash, so an unchanged hash is not rewritten.
                    if (p1.inserting || p1.rememberedValue() != i1) {
                        S3.u_2.t(i1, p1, i1, j)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, modifier1)
                    // The stored modifier field holds the content lambda here; it is called with
                    // the TooltipScopeImpl from content and these flags.
                    val integer = 6
                    (modifier as p0.a_2).invoke(content as TooltipScopeImpl, composer, integer)
                    // Closes the node opened by startReusableNode; the two calls must stay paired,
                    // or the composer's node structure goes out of step.
                    p1.endNode()
                }
                return Unit
            }
        }
    }

    // The caller picks the branch, passed last; branches 1, 2, 3, 5, 6 and the else body are
    // reachable only through this constructor.
    constructor(state: Any?, modifier: Any?, content: Any?, branch: Int) :
        this(branch, state, modifier, content)
}
