// Library-name holder: stands for Jetpack Compose material3's ButtonDefaults (androidx.compose.material3,
// 1.3.1). Hands on to the real library member; a bit set in `defaults` takes that color's default.
package d0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class y_2 {
    private y_2() {}

    /** ButtonDefaults.ContentPadding */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private static final MethodHandle BUTTON_COLORS = Mangled.find(ButtonDefaults.class, "buttonColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle TEXT_BUTTON_COLORS = Mangled.find(ButtonDefaults.class,
            "textButtonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class,
            int.class);

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return (ButtonColors) Mangled.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, composer, 0, defaults);
    }

    /** ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static ButtonColors d(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return (ButtonColors) Mangled.call(TEXT_BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, composer, 0, defaults);
    }
}
