// Library-name holder: stands for Jetpack Compose material3's AppBarKt (androidx.compose.material3,
// 1.3.1). Hands on to the real library member with the caller's changed and default flags.
package d0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

public final class u_2 {
    private u_2() {}

    private static final MethodHandle TOP = Mangled.find(AppBarKt.class, "TopAppBar-GHTll3U", Function2.class,
            Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class, TopAppBarColors.class,
            TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);
    private static final MethodHandle CENTER = Mangled.find(AppBarKt.class, "CenterAlignedTopAppBar-GHTll3U",
            Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
            TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);

    /** TopAppBar */
    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        // This stub cannot hand on a scroll behaviour: it always passes null with that argument's
        // default bit (128) set, unlike material3's TopAppBar, which accepts a
        // TopAppBarScrollBehavior.
        Mangled.call(TOP, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null,
                composer, changed, defaults | 128);
    }

    /** CenterAlignedTopAppBar */
    public static void c(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        // As with TopAppBar above, scrollBehavior is always null here, unlike material3's
        // CenterAlignedTopAppBar, which accepts one.
        Mangled.call(CENTER, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null,
                composer, changed, defaults | 128);
    }
}
