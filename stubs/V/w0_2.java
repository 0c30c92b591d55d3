// Library-name holder: Jetpack Compose foundation's TextSelectionColorsKt
// (androidx.compose.foundation.text.selection, 1.7.6). b is its DefaultTextSelectionColors, the
// default of LocalTextSelectionColors (compose/ui/DefaultFactory.kt kind 2); the field is private
// there, so it is read through the file's own accessor.
package V;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import libnames.Mangled;

public final class w0_2 {
    private w0_2() {}

    public static final TextSelectionColors b = (TextSelectionColors) Mangled.call(
            Mangled.find(TextSelectionColorsKt.class, "access$getDefaultTextSelectionColors$p"));
}
