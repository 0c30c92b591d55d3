// Library-name holder: Compose UI's Modifier.paint (1.7.6) under its minified name; d = paint with
// the defaults mask (bit 1 sizeToIntrinsics, 2 alignment, 3 contentScale, 4 alpha, 5 colorFilter).
package androidx.compose.ui.draw;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class a_2 {
    private a_2() {}

    public static Modifier d(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, int defaults) {
        return PainterModifierKt.paint(modifier, painter, true,
                (defaults & 4) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment,
                (defaults & 8) != 0 || contentScale == null ? ContentScale.Companion.getInside() : contentScale,
                (defaults & 16) != 0 ? 1.0f : alpha,
                (defaults & 32) != 0 ? null : colorFilter);
    }
}
