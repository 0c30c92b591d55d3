// Library-name holder: stands for the minified call of Jetpack Compose material's
// TextFieldDefaults.outlinedTextFieldColors (androidx.compose.material, 1.7.6) with the five colours
// that app/ui/util2/TypeUtils.kt's email and password fields give; the others keep their defaults.
// Hands on to the real library member through material.FieldDefaults.
package W;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;
import material.FieldDefaults;

public final class Q3_2 {
    private Q3_2() {}

    private static final MethodHandle ERROR = Mangled.find(Colors.class, "getError-0d7_KjU");

    /**
     * outlinedTextFieldColors(textColor, backgroundColor, cursorColor, focusedBorderColor = accent,
     * unfocusedBorderColor = border, focusedLabelColor = accent, unfocusedLabelColor and placeholderColor
     * = secondaryText); the given colours' indicator colours (focused, unfocused, error, disabled) as
     * C0_2 reads them.
     */
    public static C0_2 h(long textColor, long backgroundColor, long accentColor, long borderColor,
            long secondaryTextColor, Composer composer, int changed) {
        // the parameters given, by position: 0 text, 2 background, 3 cursor, 5 focused border,
        // 6 unfocused border, 15 focused label, 16 unfocused label, 19 placeholder
        int given = (1 << 0) | (1 << 2) | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 15) | (1 << 16) | (1 << 19);
        int defaults = 0x1fffff & ~given;
        long[] colors = new long[21];
        colors[0] = textColor;
        colors[2] = backgroundColor;
        colors[3] = accentColor;
        colors[5] = accentColor;
        colors[6] = borderColor;
        colors[15] = accentColor;
        colors[16] = secondaryTextColor;
        colors[19] = secondaryTextColor;
        TextFieldColors delegate = FieldDefaults.outlinedColors(colors, composer, defaults);
        long errorColor = (Long) Mangled.call(ERROR, MaterialTheme.INSTANCE.getColors(composer, 6));
        return new C0_2(delegate, accentColor, borderColor, errorColor, borderColor);
    }
}
