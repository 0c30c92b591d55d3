// Library-name holder: stands for Jetpack Compose UI text's TextStyle.copy (androidx.compose.ui.text,
// 1.7.6), in the form the minifier cut down to the color, font size and font weight; the other
// parameters take their defaults (the `defaults` bits are the library's own).
package b1;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class N_2 {
    private N_2() {}

    private static final MethodHandle COPY = Mangled.find(TextStyle.class, "copy-p1EtxEg$default", TextStyle.class,
            long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
            String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class,
            Object.class);

    /** style.copy(color, fontSize, fontWeight) */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused1,
            long unused2, Object unused3, int unused4, long unused5, Object unused6, Object unused7, int defaults) {
        // unused1 to unused7 are dropped: `defaults | ~7` defaults every parameter after color,
        // font size and font weight to this style's own value, whereas the library's copy applies
        // each argument whose default bit is clear.
        return (TextStyle) Mangled.call(COPY, style, color, fontSize, fontWeight, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, defaults | ~7, null);
    }
}
