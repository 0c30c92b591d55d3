// Library-name holder: W.y3_2 stands for Jetpack Compose material's TabKt (androidx.compose.material,
// 1.7.6): a is Tab(selected, onClick, modifier, enabled, interactionSource, selectedContentColor,
// unselectedContentColor, content), in the argument order its callers pass. R8 folded its defaults
// mask: modifier, enabled and interactionSource take the defaults (the callers pass null, false, null
// in their places), so the mask is fixed here. Handed on through its JVM name (see libnames.Mangled).
package W;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

@SuppressWarnings({"rawtypes"})
public final class y3_2 {
    private static final MethodHandle TAB = Mangled.find(TabKt.class, "Tab-EVJuX4I",
            boolean.class, Function0.class, Modifier.class, boolean.class, MutableInteractionSource.class,
            long.class, long.class, Function3.class, Composer.class, int.class, int.class);

    /** modifier (bit 2), enabled (bit 3) and interactionSource (bit 4) take their defaults */
    private static final int DEFAULTS = 0b11100;

    private y3_2() {}

    /** material Tab with a column content */
    public static void a(int changed, long selectedContentColor, long unselectedContentColor, Modifier modifier,
            Composer composer, MutableInteractionSource interactionSource, Function0 onClick, Function3 content,
            boolean selected, boolean enabled) {
        Mangled.call(TAB, selected, onClick, modifier, enabled, interactionSource, selectedContentColor,
                unselectedContentColor, content, composer, changed, DEFAULTS);
    }
}
