// Library-name holder: material.FieldDefaults, a made-up name of Jetpack Compose material's
// TextFieldDefaults colour factories (androidx.compose.material, 1.7.6). Hands on to the real library
// member (through its JVM name, see libnames.Mangled) with the caller's default mask over its 21 colours.
package material;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class FieldDefaults {
    private FieldDefaults() {}

    private static final MethodHandle OUTLINED;
    private static final MethodHandle FILLED;

    static {
        Class<?>[] params = new Class<?>[26];
        for (int i = 0; i < 21; i++) {
            params[i] = long.class;
        }
        params[21] = Composer.class;
        for (int i = 22; i < 26; i++) {
            params[i] = int.class;
        }
        OUTLINED = Mangled.find(TextFieldDefaults.class, "outlinedTextFieldColors-dx8h9Zs", params);
        FILLED = Mangled.find(TextFieldDefaults.class, "textFieldColors-dx8h9Zs", params);
    }

    private static TextFieldColors call(MethodHandle handle, long[] colors, Composer composer, int defaults) {
        Object[] args = new Object[27];
        args[0] = TextFieldDefaults.INSTANCE;
        for (int i = 0; i < 21; i++) {
            args[i + 1] = colors[i];
        }
        args[22] = composer;
        args[23] = 0;
        args[24] = 0;
        args[25] = 0;
        args[26] = defaults;
        return (TextFieldColors) Mangled.call(handle, args);
    }

    /** outlinedTextFieldColors: all 21 colours by position (W.Q3_2 gives them), the mask's bits defaulted */
    public static TextFieldColors outlinedColors(long[] colors, Composer composer, int defaults) {
        return call(OUTLINED, colors, composer, defaults);
    }

    /** outlinedTextFieldColors: the first eight colours by position (textColor ... disabledBorderColor), the mask's bits defaulted */
    public static TextFieldColors outlinedColors(long textColor, long disabledTextColor, long backgroundColor,
            long cursorColor, long errorCursorColor, long focusedBorderColor, long unfocusedBorderColor,
            long disabledBorderColor, Composer composer, int defaults) {
        long[] colors = new long[21];
        long[] given = {textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor,
            focusedBorderColor, unfocusedBorderColor, disabledBorderColor};
        System.arraycopy(given, 0, colors, 0, given.length);
        return call(OUTLINED, colors, composer, defaults);
    }

    /** textFieldColors: the five colours go to the positions the mask leaves given (textColor, backgroundColor, the two indicator colours, placeholderColor) */
    public static TextFieldColors filledColors(long first, long second, long third, long fourth, long fifth,
            Composer composer, int defaults) {
        long[] colors = new long[21];
        long[] given = {first, second, third, fourth, fifth};
        int next = 0;
        for (int i = 0; i < 21 && next < given.length; i++) {
            if ((defaults & (1 << i)) == 0) {
                colors[i] = given[next++];
            }
        }
        return call(FILLED, colors, composer, defaults);
    }
}
