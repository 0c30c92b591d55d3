/*
 * Emits one of five Compose UIs from the shared state, with variant fixed at construction choosing
 * the branch each time invoke is called. Each branch casts state.value to the type it expects, so
 * a value of another type throws ClassCastException. Branches 1, 3 and the default may call R()
 * instead of emitting anything, based on the changed bits and D(); branches 0 and 2 always run
 * their body. Click handlers come from M() and are only rebuilt when it returns h0.l.a, or in
 * branch 0 also when f(value) is true.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import W.o4_2
import W.p4_2
import W.q4_2
import d0.F1_2
import d0.M2_2
import d0.t4_2
import app.login.ErrorState
import app.login.LoginState
import app.login.StringRes
import app.messages.StateUpdateAction
import app.ui.components.ResponseParser
import theme.PackedColors as AppColors
import libnames.*

/**
 * Composable content lambdas reading [state]; [variant] selects which content is rendered.
 */
class ContentLambda(
    @JvmField val state: androidx.compose.runtime.State<Any?>,
    @JvmField val variant: Int
) : Function3<Any, Composer, Int, Unit> {

    // Only the default branch uses scope, which it casts to a lazy item scope, so callers of the
    // other variants can pass any object there.
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Banner shown inside AnimatedVisibility
                val value = state.value as ItemState?
                if (value != null) {
                    // A null ItemState emits nothing, so the banner disappears without any
                    // placeholder.
                    val companion = t0.o_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    // One radius feeds both the clip shape and the border shape, so the border
                    // follows the clipped corners; change both together.
                    val cornerRadius = 8f
                    val clipped = i1.o_2.p(fullWidth, P.h_2.c(cornerRadius))
                    val colors = value.colors
                    val bordered = K0.c_2.k(clipped, 1f, colors.borderColor, P.h_2.c(cornerRadius))
                    val rectangle = A0.Y.a
                    // The background is drawn with the rectangle shape A0.Y.a after the rounded
                    // clip has already been applied.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(bordered, colors.backgroundColor, rectangle), 12f
                    )
                    val rowPolicy = H.E0_2.b(H.m_2.a, t0.b_2.j, composer, 0)
                    val composerImpl = composer as h0.p_2
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowNodeModifier = t0.a_2.d(composer, rowModifier)
                    val constructor = S0.i_2.b
                    // The same emission sequence runs twice, first for the row and then for the
                    // column inside it, and both start by building the node with constructor only
                    // when O is true.
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = S0.i_2.g
                    h0.d_2.Z(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = S0.i_2.f
                    h0.d_2.Z(setLocals, composer, rowLocals)
                    val setCompositeKey = S0.i_2.j
                    // The composite key block runs when O is true or M() differs from the key read
                    // before the node started.
                    if (composerImpl.O || composerImpl.M() != rowKey) {
                        S3.u_2.t(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    val setModifier = S0.i_2.d
                    h0.d_2.Z(setModifier, composer, rowNodeModifier)
                    val rowScope = H.I0_2.a
                    val centerVertically = t0.b_2.k
                    val iconModifier = rowScope.c(companion, centerVertically)
                    F1_2.a(I8.a_2.U(value.iconRes, composer, 0), null, iconModifier, colors.iconTint, composer, 48, 0)
                    val columnModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.o(
                            rowScope.c(companion, centerVertically), 10f, 0.0f, 0.0f, 0.0f, 14
                        ), 1.0f, true)
                    // The column starts before the row's closing p calls, which is what places the
                    // title and subtitle inside the row next to the icon.
                    val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnNodeModifier = t0.a_2.d(composer, columnModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(setMeasurePolicy, composer, columnPolicy)
                    h0.d_2.Z(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.M() != columnKey) {
                        S3.u_2.t(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    h0.d_2.Z(setModifier, composer, columnNodeModifier)
                    val titleColor = AppColors.PrimaryText
                    val localTypography = q4_2.b
                    val titleStyle = (composerImpl.k(localTypography) as p4_2).h
                    t4_2.b(
                        value.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 384, 0, 65530
                    )
                    // X here and the p(false) after the subtitle check bracket an optional child,
                    // so both calls must stay paired even when subtitle is null.
                    composerImpl.X(1473646848)
                    val subtitle = value.subtitle
                    if (subtitle != null) {
                        t4_2.b(
                            subtitle, androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 2f, 0.0f, 0.0f, 13),
                            AppColors.SecondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.k(localTypography) as p4_2).l_2, composer, 432, 0, 65528
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // The action button is bracketed the same way, with a matching p(false) after
                    // its if block.
                    composerImpl.X(223220741)
                    val actionLabel = value.actionLabel
                    if (actionLabel != null) {
                        val actionModifier = rowScope.c(companion, centerVertically)
                        composerImpl.X(1473665228)
                        // A new ClickAction is built when f(value) reports a different ItemState
                        // or when M() returns the h0.l.a marker. Otherwise the object from M() is
                        // the handler, so the click always acts on the current value.
                        val valueChanged = composerImpl.f(value)
                        var remembered = composerImpl.M()
                        if (valueChanged || remembered === h0.l.a) {
                            remembered = ClickAction(value, 0)
                            composerImpl.h0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.p(false)
                        // The button content is a ComposeContent built with variant 0 from value
                        // and actionLabel and wrapped under key 1383455973.
                        M2_2.j(
                            onClick, actionModifier, false, null, null, null, null, null, null,
                            p0.b_2.c(1383455973, ComposeContent(0, value, actionLabel), composer), composer,
                            805306368, 508
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            1 -> {
                // OutlinedButton label
                if ((changed and 0x11) == 16 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(t0.o_2.a, 0.0f, 8f, 1)
                    // The StringRes from state supplies only resId, and the text comes from
                    // passing it to I9.b_2.r0.
                    val text = I9.b_2.r0(composer, (state.value as StringRes).resId)
                    val localTypography = q4_2.b
                    val style = ((composer as h0.p_2).k(localTypography) as p4_2).j
                    o4_2.b(
                        text, modifier, AppColors.OutlinedButtonText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
            }
            2 -> {
                // Error message shown inside AnimatedVisibility
                val value = state.value as LoginState?
                val error = if (value is ErrorState) value else null
                // Any state that is not an ErrorState, including null, still emits the text with
                // an empty message, so the layout slot stays in place.
                val message = if (error != null) error.message else ""
                val fontSize = app.ui.compose3.G_2.D(12)
                val color = AppColors.Error
                o4_2.b(
                    message,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(t0.o_2.a, 1.0f), 0.0f, 4f, 1
                    ),
                    color, fontSize, null, null, null, 0L, null, n1.i_2(5), 0L, 0, false, 0, 0,
                    null, null, composer, 3120, 0, 130544
                )
            }
            3 -> {
                // TextButton label
                if ((changed and 0x11) == 16 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    // The value is passed on unchecked, so a null state reaches o4_2.b as a null
                    // text.
                    val value = state.value as String?
                    val localTypography = q4_2.b
                    val style = ((composer as h0.p_2).k(localTypography) as p4_2).h
                    o4_2.b(
                        value, null, AppColors.TextButtonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65530
                    )
                }
            }
            else -> {
                // "All" option as a lazy list item
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                // When bits 1 and 2 of changed are clear, bit 4 or bit 2 is added depending on
                // f(itemScope). For example, changed 0 with f true gives dirty 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as h0.p_2).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // With dirty 18, masking with 0x13 gives 18, so R() is called if D() is true. With
                // dirty 4 the mask gives 0 and the chip is always emitted.
                if ((dirty and 0x13) == 18 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    val modifier = with(itemScope) { t0.o_2.a.fillParentMaxWidth() }
                    val selectionState = state
                    // The chip counts as selected only for the exact lower-case string "all". The
                    // visible label "All" differs in case and is not compared.
                    val isAllSelected = (selectionState.value as String?) == "all"
                    val composerImpl = composer as h0.p_2
                    composerImpl.X(460268887)
                    var remembered = composerImpl.M()
                    // This handler is never rebuilt after the first time, so it keeps the
                    // selectionState captured then. That state is cast to h0.X_2, and a state of
                    // another type throws ClassCastException here.
                    if (remembered === h0.l.a) {
                        remembered = StateUpdateAction(selectionState as h0.X_2<Any?>, 16)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    ResponseParser.SelectableChip(modifier, "All", isAllSelected, onClick, composerImpl, 3120, 0)
                }
            }
        }
    }
}
