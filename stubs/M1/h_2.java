// Library-name holder: stands for minified library members that the minifier put in one class:
// Jetpack Compose material's SurfaceKt, foundation's BorderStrokeKt (1.7.6) and activity-compose's
// BackHandlerKt (1.9.3). Each member hands on to the real library member with the caller's flags.
// (c0 is kotlin's Duration arithmetic, not Compose.)
package M1;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public class h_2 {
    protected h_2() {}

    private static final MethodHandle SURFACE = Mangled.find(SurfaceKt.class, "Surface-F-jzlyU", Modifier.class,
            Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle BORDER_STROKE = Mangled.find(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
            float.class, long.class);

    /** material Surface(modifier, shape, color, contentColor, border, elevation, content) */
    public static void m(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        Mangled.call(SURFACE, modifier, shape, color, contentColor, border, elevation, content, composer, changed,
                defaults);
    }

    /** BorderStroke(width: Dp, color) */
    public static BorderStroke b(float width, long color) {
        return (BorderStroke) Mangled.call(BORDER_STROKE, width, color);
    }

    /** BackHandler(enabled, onBack) */
    public static void a(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** value.toDuration(unit), as Duration's raw long */
    public static long c0(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
