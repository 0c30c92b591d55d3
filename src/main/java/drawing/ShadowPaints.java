/*
 * Holds a reusable path and a set of paints and black-based colors for drawing a shadow, all built
 * once per instance, along with static color and stop arrays shared by every instance.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Stores paints used when drawing a shadow.
 */
public final class ShadowPaints {
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint ambientPaint = new Paint();

    /**
     * Alpha values out of 255 on black: ambient 68 and spot 20, while umbra 0 is fully
     * transparent.
     */
    public final int ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
    public final int spotColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
    public final int umbraColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

    public static final int[] shadowColorsUnused = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};


    public static final int[] spotColors = new int[4];
    /**
     * Four stop positions to pair with the four spotColors slots, which start at zero.
     */
    public static final float[] spotStops = {0, 0, 0.5f, 1};

    public final Paint blurPaint;
    public final Paint blurPaintCopy;

    {
        // This block runs after the field initializers above it and before the constructor body,
        // so ambientColor is already set when it is read here.
        ambientPaint.setColor(ambientColor);
    }

    public ShadowPaints() {
        transparentPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy is made after FILL is set, so it starts with the dither flag and FILL style as
        // well.
        blurPaintCopy = new Paint(blurPaint);
    }
}
