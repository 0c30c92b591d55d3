// Library-name holder: app.graphics.ColorFilterHolder is a made-up name under which
// app/screens/ComposeLambda.kt calls two library composables: Jetpack Compose material's
// ButtonKt.Button (androidx.compose.material, 1.7.6) and foundation's ImageKt.Image
// (androidx.compose.foundation, 1.7.6). Each member hands on to the real library member with the
// caller's composer and flags.
package app.graphics;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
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

public final class ColorFilterHolder {
    private ColorFilterHolder() {}

    /**
     * material Button(onClick, modifier, enabled, interactionSource, elevation, shape, border,
     * colors, contentPadding, content); the elevation is always the default (bit 4 of defaults).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void actionButton(Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Shape shape, BorderStroke border, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, null, shape, border, colors,
                contentPadding, content, composer, changed, defaults | 16);
    }

    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }
}
