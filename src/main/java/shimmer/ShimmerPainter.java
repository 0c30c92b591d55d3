/*
 * Paints a tilted, sliding highlight over a rectangle. The constructor derives three colors from
 * one base using factors 1.0, 0.1 and 1.0, places stops at 0.25, 0.4995 and 0.75, and sets up an
 * anti-aliased paint. draw reads shimmerWidth and the pivot fields, which must be set first. It
 * rotates the paint's shader by 40 degrees about the pivot, shifts it by a progress-based offset,
 * then fills the whole size.
 */
package shimmer;

import A0.Y;
import A0.z_2;

import Dd.q_2;

import app.calls2.ChatUtils;

import android.graphics.Matrix;
import android.graphics.Shader;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;

import geometry.Sizes;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class ShimmerPainter {
    /**
     * Never set in this class, and read on every draw. If it stays 0, both ends of the
     * interpolation are 0.
     */
    public float shimmerWidth;
    public float pivotY;
    public float pivotX;
    /**
     * The tangent of 40 degrees, about 0.839, computed once per painter.
     */
    public final float tiltTangent = (float) Math.tan(Math.toRadians(40.0F));
    public final List colors;
    public final List colorStops;
    public final Paint paint;

    public ShimmerPainter() {
        Object[] colorValues = new Object[3];
        long baseColor = z_2.k;
        long edgeColor = z_2.b(1.0F, baseColor);
        colorValues[0] = z_2.boxed(edgeColor);
        long middleColor = z_2.b(0.1F, baseColor);
        colorValues[1] = z_2.boxed(middleColor);
        long endColor = z_2.b(1.0F, baseColor);
        colorValues[2] = z_2.boxed(endColor);
        colors = q_2.g0(colorValues);
        // coerceIn keeps each stop within 0 to 1. All three values already lie inside that range,
        // so they pass through unchanged.
        colorStops = q_2.g0(new Float[]{RangesKt.coerceIn(0.25F, 0.0F, 1.0F), RangesKt.coerceIn(0.4995F, 0.0F, 1.0F), RangesKt.coerceIn(0.75F, 0.0F, 1.0F)});
        Paint shimmerPaint = Y.h();
        shimmerPaint.asFrameworkPaint().setAntiAlias(true);
        Y.setStyle(shimmerPaint, 0);
        Y.setBlendMode(shimmerPaint, 6);
        paint = shimmerPaint;
    }

    public final void draw(Canvas canvas, long size, float progress) {
        float width = shimmerWidth;
        float start = -width;
        // The offset comes from ChatUtils.lerp with width, -width, progress and -width as inputs.
        float translationOffset = ChatUtils.lerp(width, start, progress, start);
        Shader shader = paint.getShader();
        // With no shader set, no transform is applied, and the rectangle is still filled with the
        // paint.
        if (shader != null) {
            // Tilt the gradient around the pivot, then slide it horizontally.
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            // The reset discards whatever was read, so rotation and translation are rebuilt from
            // identity each frame instead of adding up.
            matrix.reset();
            matrix.postRotate(40.0F, this.pivotX, pivotY);
            // postTranslate comes after postRotate, so the slide runs along the canvas x axis, not
            // along the tilted one.
            matrix.postTranslate(translationOffset, 0.0F);
            shader.setLocalMatrix(matrix);
        }
        // Covers the whole area, from the origin to the width and height taken from the packed
        // size.
        canvas.drawRect(0.0F, 0.0F, Sizes.getWidth(size), Sizes.getHeight(size), paint);
    }
}
