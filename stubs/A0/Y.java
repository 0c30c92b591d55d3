// Library-name holder: stands for Jetpack Compose UI graphics' RectangleShapeKt and ColorKt
// (androidx.compose.ui.graphics, 1.7.6). Each member hands on to the real library member.
package A0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class Y {
    private Y() {}

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private static final MethodHandle TO_ARGB = Mangled.find(ColorKt.class, "toArgb-8_81llA", long.class);

    /** Color.toArgb() */
    public static int L(long color) {
        return (Integer) Mangled.call(TO_ARGB, color);
    }
}
