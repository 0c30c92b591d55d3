// Library-name holder: stands for Jetpack Compose foundation's RoundedCornerShapeKt
// (androidx.compose.foundation.shape, 1.7.6). Each member hands on to the real library member.
package P;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class h_2 {
    private h_2() {}

    /** CircleShape */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private static final MethodHandle ALL = Mangled.find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            float.class);
    private static final MethodHandle EACH = Mangled.find(RoundedCornerShapeKt.class,
            "RoundedCornerShape-a9UjIt4$default", float.class, float.class, float.class, float.class, int.class,
            Object.class);

    /** RoundedCornerShape(size: Dp) */
    public static RoundedCornerShape c(float size) {
        return (RoundedCornerShape) Mangled.call(ALL, size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart: Dp) with defaults */
    public static RoundedCornerShape d(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return (RoundedCornerShape) Mangled.call(EACH, topStart, topEnd, bottomEnd, bottomStart, defaults, null);
    }
}
