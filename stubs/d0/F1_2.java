// Library-name holder: stands for Jetpack Compose material3's IconKt (androidx.compose.material3,
// 1.3.1). Hands on to the real library member with the caller's changed and default flags.
package d0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class F1_2 {
    private F1_2() {}

    private static final MethodHandle ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Mangled.call(ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
