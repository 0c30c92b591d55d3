/*
 * Composable lambda body, chosen by kind, that emits one label. It picks a string id, a color and
 * a text style from kind and selected, then passes them to t4_2.b for kinds 0 and 1, or to o4_2.b
 * for the other kinds. Kind 2 is the exception: when selected it calls s2_2.a instead and resolves
 * no label. Every branch first runs the same change-bit test, and resolves the label through
 * I9.b_2.r0 and reads a style from the composer only when that test fails. The scope argument is
 * never read, and every call returns Unit.
 */
package app.ui.compose

import W.o4_2
import W.p4_2
import W.q4_2
import W.s2_2
import androidx.compose.runtime.Composer
import theme.PackedColors as AppColors
import d0.k5_2
import d0.m5_2
import d0.t4_2
import h0.p_2
import libnames.*

class ButtonLabelSlots(
    val selected: Boolean,
    val kind: Int
) : Function3<Any, Any, Any, Any> {

    // The composer is cast to Composer and then to p_2 wherever its methods are needed. A composer
    // of another type, or bits that are not a Number, fail with ClassCastException.
    override fun invoke(scope: Any, composer: Any, bits: Any): Any {
        val composer = composer as Composer
        // Only bits 0x01 and 0x10 of this mask are examined below.
        val changed = (bits as Number).toInt()
        // Kinds 3 and 4 share one branch. Any kind outside 0 to 6, including negative ones, takes
        // the else branch.
        when (kind) {
            0 -> {
                // The test passes only when bit 0x10 is set and bit 0x01 is clear. With changed =
                // 16, 16 and 0x11 = 16, so D() is asked and, if it returns true, only R() is
                // called. With changed = 17 the label is emitted without D() being called.
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Kind 0 uses a fixed string id, so selected changes only the color.
                    val label = I9.b_2.r0(composer, 2132017284)
                    // Kinds 0 and 1 take their style from what k returns for m5_2.a, cast to k5_2.
                    // Every later kind reads q4_2.b as p4_2 instead.
                    val style = ((composer as p_2).k(m5_2.a) as k5_2).i
                    // Only the label, the color in the third slot, the style and the composer are
                    // set; every other argument is null, zero or false.
                    t4_2.b(
                        label,
                        null,
                        if (selected) AppColors.onAccentColor else AppColors.unselectedTextColor,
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
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
            // Kind 1 is the same as kind 0 except for its string id and its selected color, which
            // is buttonContentColor instead of onAccentColor.
            1 -> {
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val label = I9.b_2.r0(composer, 2132017223)
                    val style = ((composer as p_2).k(m5_2.a) as k5_2).i
                    t4_2.b(
                        label,
                        null,
                        if (selected) AppColors.buttonContentColor else AppColors.unselectedTextColor,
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
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else if (selected) {
                    val impl = composer as p_2
                    // Each of the two paths passes its own constant to X and ends with p(false),
                    // so the selected and unselected content are bracketed by different values.
                    impl.X(-1577663049)
                    // Receives a modifier built by c_2.n with 16f, along with buttonContentColor
                    // and 1f.
                    s2_2.a(
                        androidx.compose.foundation.layout.c_2.n(t0.o_2.a, 16f),
                        AppColors.buttonContentColor,
                        1f,
                        0L,
                        0,
                        impl,
                        390,
                        24
                    )
                    impl.p(false)
                } else {
                    val impl = composer as p_2
                    impl.X(-1577420133)
                    // Unlike the other label calls, this one passes 0L in the color slot, and its
                    // last argument is 65534 rather than 65530.
                    o4_2.b(
                        I9.b_2.r0(impl, 2132018434),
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
                        (impl.k(q4_2.b) as p4_2).h,
                        impl,
                        0,
                        0,
                        65534
                    )
                    impl.p(false)
                }
                return Unit
            }
            3, 4 -> {
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Kinds 3 and 4 switch string ids on selected but keep textButtonColor and
                    // style h. With selected = true they produce the same id, color and style as
                    // the else branch, so the two differ only when unselected.
                    val label = I9.b_2.r0(
                        composer,
                        if (selected) 2132018360 else 2132018363
                    )
                    val style = ((composer as p_2).k(q4_2.b) as p4_2).h
                    o4_2.b(
                        label,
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
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
            5 -> {
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Kinds 5 and 6 differ only in their two string ids; both use
                    // menuItemTextColor and style i from p4_2.
                    val label = I9.b_2.r0(
                        composer,
                        if (selected) 2132018345 else 2132017194
                    )
                    val style = ((composer as p_2).k(q4_2.b) as p4_2).i
                    o4_2.b(
                        label,
                        null,
                        AppColors.menuItemTextColor,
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
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
            6 -> {
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val label = I9.b_2.r0(
                        composer,
                        if (selected) 2132018343 else 2132017192
                    )
                    val style = ((composer as p_2).k(q4_2.b) as p4_2).i
                    o4_2.b(
                        label,
                        null,
                        AppColors.menuItemTextColor,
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
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val label = I9.b_2.r0(
                        composer,
                        if (selected) 2132018360 else 2132017191
                    )
                    val style = ((composer as p_2).k(q4_2.b) as p4_2).h
                    o4_2.b(
                        label,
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
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
        }
    }
}
