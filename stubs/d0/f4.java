// Library-name holder: stands for Jetpack Compose material3's TabRowKt (androidx.compose.material3, 1.3.1).
// Hands on to the real library member with the caller's changed flags. The minified TabRow takes no default
// flags (R8 folded them): the modifier and contentColor it is handed (null, 0) take TabRow's defaults.
package d0;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

public final class f4 {
    private f4() {}

    private static final MethodHandle TAB_ROW = Mangled.find(TabRowKt.class, "TabRow-pAZo6Ak", int.class,
            Modifier.class, long.class, long.class, Function3.class, Function2.class, Function2.class,
            Composer.class, int.class, int.class);

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs) */
    public static void a(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed) {
        Mangled.call(TAB_ROW, selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs,
                composer, changed, (modifier == null ? 2 : 0) | 8);
    }
}
