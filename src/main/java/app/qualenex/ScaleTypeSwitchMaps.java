/*
 * Builds an ordinal-indexed table for switch statements over ImageView.ScaleType, sized to the
 * enum's value count. MATRIX through CENTER_INSIDE receive codes 1 to 8 in the order written; any
 * other constant keeps 0.
 */
package app.qualenex;

import android.widget.ImageView;

// Ordinal lookup table for switches over ImageView.ScaleType.
public abstract class ScaleTypeSwitchMaps {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // For example, CENTER_CROP's ordinal slot holds 7.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            // Each entry has its own try, so a constant missing at runtime leaves 0 and the
            // remaining entries are still filled.
            scaleTypes[ImageView.ScaleType.MATRIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_XY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_CROP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypes;
    }
}
