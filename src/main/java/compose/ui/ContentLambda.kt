/*
 * Composable body that draws one of five pieces of UI, chosen by kind. Kind 0 provides subject as
 * the LocalSelectionRegistrar. Kinds 1 and 2 show a date picker's or a date range picker's entry
 * content, with callbacks that write back into its state. Kind 3 draws a month subhead text with
 * custom accessibility actions. Every other kind, including negatives, draws content with an alpha
 * driven by a transition. The four Any? fields hold different types per kind and are cast only
 * inside the matching branch, so a kind paired with values of the wrong type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package compose.ui

import V.c0_2
import V.j0_2
import androidx.compose.foundation.text.selection.LocalSelectionRegistrar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import d0.M2_2
import d0.t4_2
import java.util.Locale
import kotlin.jvm.internal.Lambda as m_2
import y.C0_2
import y.F0_2
import y.y0_2
import libnames.*

class ContentLambda(
    val subject: Any?,
    val detail: Any?,
    val extra: Any?,
    val content: Any?,
    val kind: Int
) : m_2<Unit>(2), Function2<Composer?, Int?, Unit> {
    // Takes the composer and the changed bitmask and returns nothing. Every branch reads changed
    // with !!, so a null changed throws NullPointerException.
    override fun invoke(
        composer: Composer?,
        changed: Int?
    ) {
        when (kind) {
            0 -> {
                // The branch is skipped, calling only R(), when the low two bits of changed equal
                // 2 and D() returns true. Because || short-circuits, D() is called only when those
                // bits equal 2. For example, changed = 6 gives 6 and 3 = 2, so D() decides, while
                // changed = 5 gives 1, so the branch always composes.
                if (((changed!! and 3) != 2) || !(composer as h0.p_2).D()) {
                    val provided: h0.k0_2 = LocalSelectionRegistrar.provides(subject as j0_2)
                    val children = content as p0.a_2
                    val manager = extra as c0_2
                    val modifier = detail as Modifier
                    // The ComposeSwitchLambda holding detail as the Modifier, extra as the c0_2
                    // and content as the children is wrapped by p0.b_2.c and then passed to
                    // h0.d_2.a together with the provided registrar.
                    h0.d_2.a(provided, p0.b_2.c(935424596, app.ui.compose2.ComposeSwitchLambda(modifier, manager, children), composer), composer, 56)
                } else {
                    (composer as h0.p_2).R()
                }
            }
            1 -> {
                if (((changed!! and 3) != 2) || !(composer as h0.p_2).D()) {
                    val state = subject as androidx.compose.material3.DatePickerState
                    val selected: Long? = state.selectedDateMillis
                    val packedValue = state.displayedMonthMillis
                    val mode = state.displayMode
                    val composerImpl = composer as h0.p_2
                    val stateChanged = composerImpl.f(state)
                    var onSelect = composerImpl.M()
                    val empty: Any = h0.l.a
                    // The callback read through M() is reused. A new lambda is built and stored
                    // with h0 only when f(state) returns true or M() gives back the h0.l.a
                    // sentinel.
                    if (stateChanged || onSelect === empty) {
                        // Entry content selects a date by writing selectedDateMillis back into the
                        // state; a null argument is stored as is.
                        onSelect = { dateInMillis: Long? -> state.selectedDateMillis = dateInMillis }
                        composerImpl.h0(onSelect)
                    }
                    val onSelectCallback = onSelect as Function1<*, *>
                    // The second callback repeats the same check-and-store, with a fresh f(state)
                    // call made after the first callback is settled.
                    val stateChangedAgain = composerImpl.f(state)
                    var onDisplayChange = composerImpl.M()
                    if (stateChangedAgain || onDisplayChange === empty) {
                        onDisplayChange = { monthInMillis: Long -> state.displayedMonthMillis = monthInMillis }
                        composerImpl.h0(onDisplayChange)
                    }
                    val onDisplayChangeCallback = onDisplayChange as Function1<*, *>
                    // modeValue holds the state's selectableDates; the display mode was already
                    // read into mode.
                    val modeValue = state.selectableDates
                    val colors = content as androidx.compose.material3.DatePickerColors
                    // detail must be a CalendarModel, extra a DatePickerFormatterImpl and content
                    // a DatePickerColors. yearRange is read from the state at the time of the
                    // call.
                    androidx.compose.material3.SwitchableDateEntryContent(
                        selected,
                        packedValue,
                        mode,
                        onSelectCallback,
                        onDisplayChangeCallback,
                        detail as androidx.compose.material3.internal.CalendarModel,
                        state.yearRange,
                        extra as androidx.compose.material3.DatePickerFormatterImpl,
                        modeValue,
                        colors,
                        composerImpl,
                        0
                    )
                } else {
                    (composer as h0.p_2).R()
                }
            }
            2 -> {
                if (((changed!! and 3) != 2) || !(composer as h0.p_2).D()) {
                    // Follows the same steps as kind 1 for a DateRangePickerState, reading start
                    // and end separately and using a two-argument selection callback.
                    val state = subject as androidx.compose.material3.DateRangePickerState
                    val start: Long? = state.selectedStartDateMillis
                    val end: Long? = state.selectedEndDateMillis
                    val packedValue = state.displayedMonthMillis
                    val mode = state.displayMode
                    val composerImpl = composer as h0.p_2
                    val stateChanged = composerImpl.f(state)
                    var onRangeSelect = composerImpl.M()
                    val empty: Any = h0.l.a
                    if (stateChanged || onRangeSelect === empty) {
                        // setSelection takes both ends in one call, so a single callback updates
                        // start and end together; either end may be null.
                        onRangeSelect = { start: Long?, end: Long? -> state.setSelection(start, end) }
                        composerImpl.h0(onRangeSelect)
                    }
                    val onRangeSelectCallback = onRangeSelect as Function2<*, *, *>
                    val stateChangedAgain = composerImpl.f(state)
                    var onDisplayChange = composerImpl.M()
                    if (stateChangedAgain || onDisplayChange === empty) {
                        onDisplayChange = { monthInMillis: Long -> state.displayedMonthMillis = monthInMillis }
                        composerImpl.h0(onDisplayChange)
                    }
                    val onDisplayChangeCallback = onDisplayChange as Function1<*, *>
                    val modeValue = state.selectableDates
                    androidx.compose.material3.SwitchableDateEntryContent(
                        start,
                        end,
                        packedValue,
                        mode,
                        onRangeSelectCallback,
                        onDisplayChangeCallback,
                        detail as androidx.compose.material3.internal.CalendarModel,
                        state.yearRange,
                        extra as androidx.compose.material3.DatePickerFormatterImpl,
                        modeValue,
                        content as androidx.compose.material3.DatePickerColors,
                        composerImpl,
                        0, 0
                    )
                } else {
                    (composer as h0.p_2).R()
                }
            }
            3 -> {
                if (((changed!! and 3) != 2) || !(composer as h0.p_2).D()) {
                    // detail must hold a CalendarMonth; its startUtcTimeMillis is formatted with the
                    // composer's locale and the formatter's cache.
                    val packedValue = (detail as androidx.compose.material3.internal.CalendarMonth).startUtcTimeMillis
                    val locale: Locale = M2_2.l(composer)
                    val formatter = subject as androidx.compose.material3.DatePickerFormatterImpl
                    val cache = formatter.formatterCache
                    val formatted: String? = androidx.compose.material3.internal.formatWithSkeleton(packedValue, formatter.yearSelectionSkeleton, locale, cache)
                    // Shows a dash when nothing could be formatted.
                    val text: String = formatted ?: "-"
                    val modifier = androidx.compose.foundation.layout.a_2.j(t0.o_2.a, androidx.compose.material3.CalendarMonthSubheadPadding)
                    val composerImpl = composer as h0.p_2
                    val items = extra as List<*>
                    // The semantics lambda is rebuilt only when h(items) is true or M() returns
                    // the sentinel. It assigns extra to customActions, so extra must hold
                    // CustomAccessibilityAction elements.
                    val itemsChanged = composerImpl.h(items)
                    var semantics = composerImpl.M()
                    if (itemsChanged || semantics === h0.l.a) {
                        semantics = { receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver ->
                            receiver.customActions = items as List<androidx.compose.ui.semantics.CustomAccessibilityAction>
                        }
                        composerImpl.h0(semantics)
                    }
                    // t4_2.b receives the text, the padded modifier with semantics(false, ...) and
                    // the subhead color from content as a Long. The remaining arguments are zero,
                    // null or false.
                    t4_2.b(
                        text,
                        modifier.semantics(false, semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit),
                        (content as androidx.compose.material3.DatePickerColors).subheadContentColor.value.toLong(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        0,
                        0,
                        131064
                    )
                } else {
                    (composer as h0.p_2).R()
                }
            }
            else -> {
                // This is the same skip check as the other branches, written the other way round:
                // R() is called only when the low bits are 2 and D() is true.
                if ((changed!! and 3) == 2 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    val spec = detail as y.C_2
                    // specFactory ignores the segment and the composer and always returns spec
                    // from detail, so the animation spec is fixed.
                    val specFactory = { _: androidx.compose.animation.core.Transition.Segment<*>, _: Composer, _: Int -> spec }
                    val converter: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> = F0_2.a
                    val transition = subject as y0_2
                    val current = transition.currentState
                    val composerImpl = composer as h0.p_2
                    composerImpl.X(-438678252)
                    val target = extra
                    // Each alpha is 1 when the state equals extra and 0 otherwise. For example,
                    // with extra B, current A and target B the alpha goes from 0 to 1; current B
                    // and target A gives 1 to 0; if neither state matches, both values are 0.
                    val initial = if (current == target) 1.0F else 0.0F
                    composerImpl.p(false)
                    val targetState = transition.targetState
                    composerImpl.X(-438678252)
                    val targetValue = if (targetState == target) 1.0F else 0.0F
                    composerImpl.p(false)
                    // C0_2.b gets the transition, both alphas, the fixed spec and the Float
                    // converter F0_2.a. Its result is cast to State<Float>.
                    val animation: androidx.compose.runtime.State<Float> = C0_2.b(
                        transition,
                        initial,
                        targetValue,
                        specFactory.invoke(transition.segment, composerImpl, 0) as y.C_2,
                        converter,
                        composerImpl,
                        0
                    ) as androidx.compose.runtime.State<Float>
                    val animationChanged = composerImpl.f(animation)
                    var layerBlock = composerImpl.M()
                    // The layer block is rebuilt only when f(animation) is true or M() gives the
                    // sentinel. It copies animation.value into the layer's alpha.
                    if (animationChanged || layerBlock === h0.l.a) {
                        layerBlock = { scope: androidx.compose.ui.graphics.GraphicsLayerScope -> scope.alpha = animation.value }
                        composerImpl.h0(layerBlock)
                    }
                    val modifier = t0.o_2.a.graphicsLayer(layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
                    val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = H.t_2.e(t0.b_2.a, false)
                    // hash is read from P before node setup. S3.u_2.t runs only when O is true or
                    // M() differs from it.
                    val hash = composerImpl.P
                    val locals: h0.h0_2 = composerImpl.m()
                    val materialized = t0.a_2.d(composerImpl, modifier)
                    val factory: S0.h_2 = S0.i_2.b
                    composerImpl.b0()
                    // O selects between l(factory), with the S0.i_2.b factory, and k0(). The
                    // measure policy, the locals and the materialized modifier are then set
                    // through h0.d_2.Z under their S0.i_2 keys.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composerImpl, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composerImpl, locals)
                    val setHash: S0.g_2 = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != hash) {
                        S3.u_2.t(hash, composerImpl, hash, setHash)
                    }
                    // Once the materialized modifier is set, content runs with extra as its first
                    // argument, and p(true) ends the branch.
                    h0.d_2.Z(S0.i_2.d, composerImpl, materialized)
                    (content as p0.a_2).invoke(target, composerImpl, 0)
                    composerImpl.p(true)
                }
            }
        }
    }
}
