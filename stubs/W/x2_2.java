// Library-name holder: stands for Jetpack Compose material's RippleKt (androidx.compose.material,
// 1.7.6). Hands on to the real library member; a bit set in `defaults` takes that
// parameter's default (bounded, Dp.Unspecified, Color.Unspecified).
package W;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.material.RippleKt;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class x2_2 {
    private x2_2() {}

    private static final MethodHandle RIPPLE = Mangled.find(RippleKt.class, "ripple-H2RKhps", boolean.class,
            float.class, long.class);

    /** ripple(bounded, radius, color), with bounded true unless given */
    public static IndicationNodeFactory b(float radius, int defaults, long color) {
        return (IndicationNodeFactory) Mangled.call(RIPPLE, true, (defaults & 2) != 0 ? Float.NaN : radius,
                (defaults & 4) != 0 ? 16L : color);
    }
}
