/*
 * Lookup table from a SheetValue's ordinal to a small case number, used to switch over sheet
 * states.
 */
package app.cta;

import androidx.compose.material3.SheetValue;

public abstract class SheetStateMap {
    public static final int[] $SwitchMap$androidx$compose$material3$SheetValue;

    // Maps each sheet value to its case index; missing constants are skipped.
    static {
        // The array is sized by the current SheetValue count. PartiallyExpanded maps to 1,
        // Expanded to 2 and Hidden to 3, and any other value keeps 0.
        int[] ordinals = new int[SheetValue.values().length];
        try {
            ordinals[SheetValue.PartiallyExpanded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SheetValue.Hidden.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SheetValue = ordinals;
    }
}
