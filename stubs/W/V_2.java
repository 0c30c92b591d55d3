// Library-name holder: stands for Jetpack Compose material's ButtonDefaults (androidx.compose.material,
// 1.7.6). Hands on to the real library member with the caller's changed and default flags.
package W;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class V_2 {
    private V_2() {}

    private static final MethodHandle COLORS = Mangled.find(ButtonDefaults.class, "buttonColors-ro_MJ88", long.class,
            long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ELEVATION = Mangled.find(ButtonDefaults.class, "elevation-R_JCAzs", float.class,
            float.class, float.class, float.class, float.class, Composer.class, int.class, int.class);

    /** ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) */
    public static ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return (ButtonColors) Mangled.call(COLORS, ButtonDefaults.INSTANCE, backgroundColor, contentColor,
                disabledBackgroundColor, disabledContentColor, composer, changed, defaults);
    }

    /** ButtonDefaults.elevation(defaultElevation), the other elevations taking their defaults */
    public static ButtonElevation b(float defaultElevation, Composer composer, int changed, int defaults) {
        return (ButtonElevation) Mangled.call(ELEVATION, ButtonDefaults.INSTANCE, defaultElevation, 0f, 0f, 0f, 0f,
                composer, changed, defaults);
    }

    /** the same, the elevation given as a whole number of dp */
    public static ButtonElevation b(int defaultElevation, Composer composer, int changed, int defaults) {
        return b((float) defaultElevation, composer, changed, defaults);
    }
}
