/*
 * Builds default snack bar drawing settings: a stroke width of 1, plus active and inactive colors
 * converted from two literal color longs by CanvasUtils.toColorLong. DEFAULT is a shared instance.
 */
package app.ui.compose;

import app.graphics.CanvasUtils;

public final class SnackBarDefaults {

    public static final SnackBarDefaults DEFAULT = new SnackBarDefaults();
    public final float strokeWidth;
    public final long activeColor;
    public final long inactiveColor;

    public SnackBarDefaults() {
        long j = 0xFFFFCA00L;
        long j1 = 0xFF888888L;
        long active = CanvasUtils.toColorLong(j);
        long inactive = CanvasUtils.toColorLong(j1);
        float f = 1.0F;
        this.strokeWidth = f;
        this.activeColor = active;
        this.inactiveColor = inactive;
    }
}
