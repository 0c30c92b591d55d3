// Library-name holder: stands for Jetpack Compose material's IconKt (androidx.compose.material,
// 1.7.6). Hands on to the real library member with the caller's changed and default flags.
package W;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class v1_2 {
    private v1_2() {}

    private static final MethodHandle ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Mangled.call(ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
