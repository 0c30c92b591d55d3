// Library-name holder: stands for Jetpack Compose UI graphics' RectangleShapeKt, ColorKt and Paint
// (androidx.compose.ui.graphics, 1.7.6). Each member hands on to the real library member.
package A0;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class Y {
    private Y() {}

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private static final MethodHandle TO_ARGB = Mangled.find(ColorKt.class, "toArgb-8_81llA", long.class);

    private static final MethodHandle SET_STYLE = Mangled.find(Paint.class, "setStyle-k9PVt8s", int.class);
    private static final MethodHandle SET_BLEND_MODE = Mangled.find(Paint.class, "setBlendMode-s9anfk8", int.class);

    /** Paint() */
    public static Paint h() {
        return AndroidPaint_androidKt.Paint();
    }

    /** paint.style = PaintingStyle (0 Fill, 1 Stroke) */
    public static void setStyle(Paint paint, int style) {
        Mangled.call(SET_STYLE, paint, style);
    }

    /** paint.blendMode = BlendMode (its int value, 6 DstIn) */
    public static void setBlendMode(Paint paint, int blendMode) {
        Mangled.call(SET_BLEND_MODE, paint, blendMode);
    }

    /** Color.toArgb() */
    public static int L(long color) {
        return (Integer) Mangled.call(TO_ARGB, color);
    }
}
