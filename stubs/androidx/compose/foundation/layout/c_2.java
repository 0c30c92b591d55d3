// Library-name holder: stands for Jetpack Compose foundation-layout's SizeKt
// (androidx.compose.foundation.layout, 1.7.6). Each member hands on to the real library member.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class c_2 {
    private c_2() {}

    private static final MethodHandle WIDTH = Mangled.find(SizeKt.class, "width-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT = Mangled.find(SizeKt.class, "height-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SIZE = Mangled.find(SizeKt.class, "size-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle HEIGHT_IN =
            Mangled.find(SizeKt.class, "heightIn-VpY3zN4", Modifier.class, float.class, float.class);

    /** Modifier.fillMaxSize() */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    /** Modifier.fillMaxWidth(fraction) */
    public static Modifier e(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxHeight(fraction) */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    /** Modifier.size(size: Dp) */
    public static Modifier n(Modifier modifier, float size) {
        return (Modifier) Mangled.call(SIZE, modifier, size);
    }

    /** Modifier.height(height: Dp) */
    public static Modifier g(Modifier modifier, float height) {
        return (Modifier) Mangled.call(HEIGHT, modifier, height);
    }

    /** Modifier.width(width: Dp) */
    public static Modifier r(Modifier modifier, float width) {
        return (Modifier) Mangled.call(WIDTH, modifier, width);
    }

    /** Modifier.heightIn(min, max); bit 1 of defaults leaves min unspecified, bit 2 max. */
    public static Modifier i(Modifier modifier, float min, float max, int defaults) {
        return (Modifier) Mangled.call(HEIGHT_IN, modifier,
                (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    /** Modifier.wrapContentHeight() */
    public static Modifier t(Modifier modifier, int defaults) {
        // The defaults argument is ignored: this always uses CenterVertically and bounded, which
        // are the library's own defaults for wrapContentHeight.
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    /** Modifier.wrapContentSize(align, unbounded); bit 1 of defaults means Center, bit 2 bounded. */
    public static Modifier u(Modifier modifier, Alignment align, boolean unbounded, int defaults) {
        return SizeKt.wrapContentSize(modifier,
                (defaults & 1) != 0 ? Alignment.Companion.getCenter() : align, (defaults & 2) == 0 && unbounded);
    }
}
