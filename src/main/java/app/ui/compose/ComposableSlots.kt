/*
 * Composable lambda bodies chosen by kind, with one shared instance per kind kept in the
 * companion. Kinds 0 and 6 read a Boolean first argument and pick one of two drawables from it.
 * Kinds 1, 2 and 5 build a modifier chain around an icon or a label, and kind 3 emits a plain
 * label. Kind 4 emits nothing, and kind 7 (like any other kind) emits a fixed "Save" label. The
 * composer always comes from the second argument, and only kinds 0 and 6 read the first; every
 * call returns Unit.
 */
package app.ui.compose

import W.o4_2
import W.p4_2
import W.q4_2
import W.v1_2
import androidx.compose.ui.Modifier
import com.obvezo.justcall.R
import theme.PackedColors as AppColors
import androidx.compose.runtime.Composer
import h0.p_2
import libnames.*

class ComposableSlots(val kind: Int) : Function3<Any, Any, Any, Any> {
    // Eight shared instances for kinds 0 to 7. Kind 7 has no case of its own and reaches the else
    // branch of invoke.
    companion object {
        @JvmField val toggleIconSlot = ComposableSlots(0)
        @JvmField val animatedIconSlot = ComposableSlots(1)
        @JvmField val animatedTextSlot = ComposableSlots(2)
        @JvmField val dropdownItemTextSlot = ComposableSlots(3)
        @JvmField val badgeBoxSlot = ComposableSlots(4)
        @JvmField val initialsBadgeSlot = ComposableSlots(5)
        @JvmField val secondaryToggleIconSlot = ComposableSlots(6)
        @JvmField val saveButtonLabelSlot = ComposableSlots(7)
    }

    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        when (kind) {
            0 -> {
                val checked = arg1 as Boolean
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // When bits 0x2 and 0x4 are both clear, one of them is filled in from g(checked):
                // 4 when g returns true, 2 otherwise. If either bit is already set, the mask is
                // kept as is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as p_2).g(checked)) 4 else 2)
                } else {
                    changed
                }
                // The test needs a masked value of exactly 18, meaning bits 0x10 and 0x2 are set
                // and 0x1 is clear. With changed = 18, dirty stays 18 and may reach R(). With
                // changed = 0 and g(checked) true, dirty = 4 and 4 and 0x13 = 0, so the icon is
                // emitted.
                if ((dirty and 0x13) == 18 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val modifierCompanion = t0.o_2.a
                    // Each state has its own X constant and drawable id. Both paths go through
                    // I8.a_2.U and a.a_2.k with the same c_2.n 16f modifier, so only the drawable
                    // differs.
                    if (checked) {
                        val impl = composer as p_2
                        impl.X(-1553996023)
                        a.a_2.k(
                            I8.a_2.U(2131231113, impl, 6),
                            null,
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f),
                            null,
                            null,
                            0f,
                            null,
                            impl,
                            432,
                            120
                        )
                        impl.p(false)
                    } else {
                        val impl = composer as p_2
                        impl.X(-1553783828)
                        a.a_2.k(
                            I8.a_2.U(2131231112, impl, 6),
                            null,
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f),
                            null,
                            null,
                            0f,
                            null,
                            impl,
                            432,
                            120
                        )
                        impl.p(false)
                    }
                }
                return Unit
            }
            // Kind 1 has no change-bit test and ignores arg1 and arg3, so it calls v1_2.a on every
            // invocation.
            1 -> {
                val composer = arg2 as Composer
                // The chain is built inside-out: a_2.o is applied to the companion with 6f, 0f,
                // 0f, 2f and 6, and c_2.n with 18f wraps that result.
                val modifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.a_2.o(t0.o_2.a, 6f, 0f, 0f, 2f, 6),
                    18f
                )
                // This drawable is looked up by its R.drawable name rather than a numeric id. A
                // string id is passed as v1_2.a's second argument.
                val painter = I8.a_2.U(R.drawable.ic_country_selected, composer, 6)
                val tint = AppColors.onAccentColor
                v1_2.a(
                    painter,
                    I9.b_2.r0(composer, 2132017339),
                    modifier,
                    tint,
                    composer,
                    3456,
                    0
                )
                return Unit
            }
            // Kind 2 also runs without a change-bit test.
            2 -> {
                val composer = arg2 as Composer
                val modifierCompanion = t0.o_2.a
                val cornerRadius = 4f
                // The same 4f value feeds both P.h_2.c calls and is the first of the two values
                // passed to a_2.l, so changing cornerRadius changes all three.
                val borderShape = P.h_2.c(cornerRadius)
                // Read from the innermost call outwards: K0.c_2.k gets 1f, badgeBorderColor and
                // the first shape, then i1.o_2.p gets a second P.h_2.c(4f). After that, a_2.b gets
                // badgeBackgroundColor and A0.Y.a, and a_2.l gets 4f and 2f. Reordering these
                // calls reorders the modifier chain.
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        i1.o_2.p(
                            K0.c_2.k(
                                modifierCompanion,
                                1f,
                                AppColors.badgeBorderColor,
                                borderShape
                            ),
                            P.h_2.c(cornerRadius)
                        ),
                        AppColors.badgeBackgroundColor,
                        A0.Y.a
                    ),
                    cornerRadius,
                    2f
                )
                val label = I9.b_2.r0(composer, 2132017356)
                val textColor = AppColors.onAccentColor
                // This is the only label here that receives a modifier, and its style is l_2 from
                // p4_2.
                o4_2.b(
                    label,
                    modifier,
                    textColor,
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
                    ((composer as p_2).k(q4_2.b) as p4_2).l_2,
                    composer,
                    384,
                    0,
                    65528
                )
                return Unit
            }
            3 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Passes 0L in the color slot and null in the style slot, and its last
                    // argument is 131070 rather than 65530.
                    o4_2.b(
                        I9.b_2.r0(composer, 2132018408),
                        null,
                        0L,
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
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Kind 4 resolves and emits nothing. When bit 0x10 is set and 0x01 is clear it calls
            // D(), and then R() if D() returns true; otherwise it returns at once.
            4 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as p_2
                    if (impl.D()) {
                        impl.R()
                    }
                }
                return Unit
            }
            5 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Built inside-out: c_2.n with 12f is applied to the companion first, then
                    // K0.c_2.k with 2f, iconBorderColor and P.h_2.a.
                    val modifier: Modifier = K0.c_2.k(
                        androidx.compose.foundation.layout.c_2.n(t0.o_2.a, 12f),
                        2f,
                        AppColors.iconBorderColor,
                        P.h_2.a
                    )
                    val tint = AppColors.badgeIconTint
                    // No content description is passed, unlike kind 1.
                    v1_2.a(
                        I8.a_2.U(2131231118, composer, 6),
                        null,
                        modifier,
                        tint,
                        composer,
                        3120,
                        0
                    )
                }
                return Unit
            }
            6 -> {
                val checked = arg1 as Boolean
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as p_2).g(checked)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val modifierCompanion = t0.o_2.a
                    if (checked) {
                        val impl = composer as p_2
                        impl.X(-728916694)
                        a.a_2.k(
                            I8.a_2.U(2131231216, impl, 6),
                            null,
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f),
                            null,
                            null,
                            0f,
                            null,
                            impl,
                            432,
                            120
                        )
                        impl.p(false)
                    } else {
                        val impl = composer as p_2
                        impl.X(-728701523)
                        a.a_2.k(
                            I8.a_2.U(2131231215, impl, 6),
                            null,
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f),
                            null,
                            null,
                            0f,
                            null,
                            impl,
                            432,
                            120
                        )
                        impl.p(false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val style = ((composer as p_2).k(q4_2.b) as p4_2).h
                    // The label is the literal "Save" rather than a looked-up string id, drawn
                    // with textButtonColor and style h.
                    o4_2.b(
                        "Save",
                        null,
                        AppColors.textButtonColor,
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
                        style,
                        composer,
                        390,
                        0,
                        65530
                    )
                }
                return Unit
            }
        }
    }
}
