// Library-name holder: stands for Jetpack Compose foundation-layout's PaddingKt and IntrinsicKt
// (androidx.compose.foundation.layout, 1.7.6). Each member hands on to the real library member;
// a bit set in `defaults` leaves that padding at its default of 0.dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle PADDING_ALL =
            Mangled.find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle PADDING_HV =
            Mangled.find(PaddingKt.class, "padding-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_EACH = Mangled.find(PaddingKt.class, "padding-qDBjuR0",
            Modifier.class, float.class, float.class, float.class, float.class);

    private static float or0(float value, int defaults, int bit) {
        return (defaults & bit) != 0 ? 0f : value;
    }

    /** Modifier.padding(start, top, end, bottom) with defaults */
    public static Modifier o(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return n(modifier, or0(start, defaults, 1), or0(top, defaults, 2), or0(end, defaults, 4), or0(bottom, defaults, 8));
    }

    /** Modifier.padding(start, top, end, bottom) */
    public static Modifier n(Modifier modifier, float start, float top, float end, float bottom) {
        return (Modifier) Mangled.call(PADDING_EACH, modifier, start, top, end, bottom);
    }

    /** Modifier.padding(all) */
    public static Modifier k(Modifier modifier, float all) {
        return (Modifier) Mangled.call(PADDING_ALL, modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) with defaults */
    public static Modifier m(Modifier modifier, float horizontal, float vertical, int defaults) {
        return l(modifier, or0(horizontal, defaults, 1), or0(vertical, defaults, 2));
    }

    /** Modifier.padding(horizontal, vertical) */
    public static Modifier l(Modifier modifier, float horizontal, float vertical) {
        return (Modifier) Mangled.call(PADDING_HV, modifier, horizontal, vertical);
    }

    /** Modifier.padding(paddingValues) */
    public static Modifier j(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** Modifier.height(IntrinsicSize) */
    public static Modifier g(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }

    /** Modifier.width(IntrinsicSize) */
    public static Modifier r(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.width(modifier, size);
    }
}
