// Library-name holder: stands for Jetpack Compose material3's AndroidMenu_androidKt
// (androidx.compose.material3, 1.3). Hands on to the real DropdownMenu with the caller's composer
// and flags.
package d0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

public final class o_2 {
    private o_2() {}

    private static final MethodHandle DROPDOWN_MENU = Mangled.find(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew",
            boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class, PopupProperties.class,
            Shape.class, long.class, float.class, float.class, BorderStroke.class, Function3.class, Composer.class,
            int.class, int.class, int.class);
    private static final MethodHandle UNBOX_OFFSET = Mangled.find(DpOffset.class, "unbox-impl");

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, border, content)
     */
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, DpOffset offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        Mangled.call(DROPDOWN_MENU, expanded, onDismissRequest, modifier, Mangled.call(UNBOX_OFFSET, offset), scrollState,
                properties, shape, containerColor, tonalElevation, shadowElevation, border, content, composer, changed,
                changed1, defaults);
    }
}
