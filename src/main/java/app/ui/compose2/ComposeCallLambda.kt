/*
 * Holds a composable call's arguments and replays them when invoked with a Composer. The
 * constructors all fill the same six fields plus a branch number: three of them fix the branch to
 * 0, 1 or 2, and one takes it from the caller. invoke casts the fields back to the types its
 * branch expects. It forwards them together with the composer and a flags value built from
 * changedFlags. A field must therefore hold the type its branch casts it to, or invoke throws
 * ClassCastException.
 */
package app.ui.compose2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import h0.X_2
import kotlin.jvm.internal.Lambda
import y.P_2
import y.y0_2
import libnames.*

// Recomposition callbacks that re-invoke a composable with updated changed flags; [branch] picks the target.
class ComposeCallLambda private constructor(
    val branch: Int,
    val target: Any?,
    val modifier: Any?,
    val changedFlags: Int,
    val onClick: Any?,
    val state: Any?,
    val content: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Fixes branch 0, taking the arguments in the order ComposeSetLambdaSet.entry receives them.
    constructor(
        target: ViewEntry,
        onClick: Function0<*>,
        modifier: Modifier,
        state: ViewContext,
        content: Function1<*, *>,
        changedFlags: Int
    ) : this(0, target, modifier, changedFlags, onClick, state, content)

    // The caller picks the branch. Branch 3 reads target, onClick, state and content all as
    // Function1. Any value other than 0 to 3 reaches the else body, which needs a y0_2 target and
    // a y.C_2 onClick.
    constructor(
        target: Any?,
        modifier: Modifier,
        onClick: Any?,
        state: Function1<*, *>,
        content: Function<*>,
        changedFlags: Int,
        branch: Int
    ) : this(branch, target, modifier, changedFlags, onClick, state, content)

    // Fixes branch 2, where target is itself the p0.a_2 that invoke calls with the remaining
    // fields.
    constructor(
        target: p0.a_2,
        onClick: Any?,
        modifier: Any?,
        state: Any?,
        content: Any?,
        changedFlags: Int
    ) : this(2, target, modifier, changedFlags, onClick, state, content)

    // Fixes branch 1; here onClick carries the X_2<TransformOrigin> and state carries the
    // ScrollState, the slots from which W.G1_2.a reads them.
    constructor(
        target: P_2,
        onClick: X_2<TransformOrigin>,
        state: ScrollState,
        modifier: Modifier,
        content: p0.a_2,
        changedFlags: Int
    ) : this(1, target, modifier, changedFlags, onClick, state, content)

    // The first argument must be the Composer; the second is only cast to Number.
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // changedFlags is ORed with 1 before d0 sees it, e.g. 6 becomes 7 and 7 stays 7.
                val d0 = h0.d_2.d0(changedFlags or 1)
                val m = content as Function1<*, *>
                val j = onClick as Function0<*>
                val g = modifier as Modifier
                // Arguments are recast from the generic fields into entry's parameter order:
                // target, onClick, modifier, state, content.
                ComposeSetLambdaSet.entry(target as ViewEntry, j, g, state as ViewContext, m, composer, d0)
                return Unit
            }
            1 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val d0 = h0.d_2.d0(changedFlags or 1)
                val a = content as p0.a_2
                W.G1_2.a(target as P_2, onClick as X_2<TransformOrigin>, state as ScrollState, modifier as Modifier, a, composer, d0)
                return Unit
            }
            2 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // Unlike the other branches, 1 is ORed into d0's result rather than into
                // changedFlags, so the value passed on always has its lowest bit set.
                val i = h0.d_2.d0(changedFlags) or 1
                val k = state
                val o2 = content
                (target as p0.a_2).invoke(onClick, modifier, k, o2, composer, i)
                return Unit
            }
            3 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val d0 = h0.d_2.d0(changedFlags or 1)
                val g = modifier as Modifier
                val j = onClick as Function1<*, *>
                // All four function fields are passed in the order target, modifier, onClick,
                // state, content; a field holding anything but a Function1 fails the cast here.
                androidx.compose.ui.viewinterop.c_2.b(target as Function1<*, *>, g, j, state as Function1<*, *>, content as Function1<*, *>, composer, d0)
                return Unit
            }
            else -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val d0 = h0.d_2.d0(changedFlags or 1)
                val a = content as p0.a_2
                i1.d_2.g(target as y0_2, modifier as Modifier, onClick as y.C_2, state as Function1<*, *>, a, composer, d0)
                return Unit
            }
        }
    }
}
