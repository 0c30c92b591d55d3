/*
 * Holds one CallAudioSync built from four ColorEntry objects that share a single factory, one each
 * for the bold, semi-bold, medium and regular font families, all created with 0 and true;
 * Typography reads it.
 */
package app.theme;

import collections.ArrayOpsKt;

import font.CallAudioSync;
import androidx.compose.ui.text.font.FontFamily;
import fonts.ColorEntry;
import fonts.ColorEntryFactory;

public abstract class ColorScheme {
    public static final CallAudioSync colors;

    static {
        ColorEntryFactory factory = new ColorEntryFactory();
        colors = new CallAudioSync(ArrayOpsKt.listOf(new ColorEntry[]{new ColorEntry(factory, FontFamily.bold, 0, true), new ColorEntry(factory, FontFamily.semiBold, 0, true), new ColorEntry(factory, FontFamily.medium, 0, true), new ColorEntry(factory, FontFamily.regular, 0, true)}));
    }
}
