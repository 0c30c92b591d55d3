/*
 * Builds ordinal-indexed tables for switch statements over Region.Op and Paint.Align. Each array
 * is sized to its enum's values, and the listed constants get the codes 1, 2, 3; any other ordinal
 * keeps 0.
 */
package app.qualenex;

import android.graphics.Paint;
import android.graphics.Region;

// Ordinal lookup tables for switches over Region.Op and Paint.Align.
public abstract class RegionPaintSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Region$Op;
    public static final int[] $SwitchMap$android$graphics$Paint$Align;

    static {
        // For example, Region.Op.DIFFERENCE's ordinal slot receives 2.
        int[] regionOps = new int[Region.Op.values().length];
        try {
            // Each entry sits in its own try so that a constant missing at runtime leaves 0
            // instead of failing class initialization.
            regionOps[Region.Op.INTERSECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            regionOps[Region.Op.DIFFERENCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Region$Op = regionOps;
        // Paint.Align.CENTER's slot receives 2 and RIGHT's receives 3.
        int[] paintAligns = new int[Paint.Align.values().length];
        try {
            paintAligns[Paint.Align.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paintAligns[Paint.Align.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paintAligns[Paint.Align.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Align = paintAligns;
    }
}
