package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The composables that their decompiled callers (ContentLambda's "All" option) reach under this
 * name, called with an explicit composer.
 */
public final class ResponseParser {
    private ResponseParser() {}

    /** SelectableChip(modifier, text, selected, onClick); the default flags go unused (no defaults). */
    public static void SelectableChip(Modifier modifier, String text, boolean selected, Function0 onClick,
            Composer composer, int changed, int defaults) {
        SelectableChipKt.SelectableChip(modifier, text, selected, onClick, composer, changed);
    }
}
