// Library-name holder: stands for minified library members that the minifier put in one class:
// Jetpack Compose foundation's ImageKt and material's ButtonKt (1.7.6). Each member hands on to the
// real library member with the caller's changed and default flags; e and o are the app's own.
package a;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void k(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /** material Button */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
                content, composer, changed, defaults);
    }

    /** material OutlinedButton, its elevation left at the default */
    public static void s(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, interactionSource, null, shape, border, colors,
                contentPadding, content, composer, changed, defaults | 16);
    }

    /** material TextButton, every optional parameter at its default */
    public static void x(Function0 onClick, Modifier modifier, boolean enabled, Object unused1, Object unused2,
            Object unused3, Object unused4, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed,
                defaults | 0x1f8);
    }

    /**
     * The app's empty state (app.common.EmptyState: image, title, description), as TypeUtils'
     * search list calls it; its four optional arguments are left at their defaults (null), and the
     * changed flags do not map, so none are handed on.
     */
    public static void e(int imageRes, String title, String description, Object extra1, Object extra2, Object extra3,
            Object extra4, Composer composer, int changed, int defaults) {
        app.common.SheetPartsKt.EmptyState(imageRes, title, description, composer, 0);
    }

    /** The app's no-results view (app.common.EmptyViews.NoResults), with the caller's changed and default flags. */
    public static void o(Modifier modifier, boolean showIcon, Composer composer, int changed, int defaults) {
        app.common.EmptyViews.NoResults(modifier, showIcon, composer, changed, defaults);
    }
}
