// Library-name holder: stands for Jetpack Compose foundation's SimpleLayoutKt
// (androidx.compose.foundation.text.selection, 1.7.6), which R8 merged with SelectionGesturesKt (the
// members compose/ui/SelectionCollector.kt calls, private there, are not held). Hands on to the real library member with the
// caller's composer and changed flags. The minified SimpleLayout takes no default flags (R8 folded them):
// the modifier it is handed is always used.
package V;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class e0_2 {
    private e0_2() {}

    /** SimpleLayout(modifier, content) */
    public static void g(Modifier modifier, Function2 content, Composer composer, int changed) {
        SimpleLayoutKt.SimpleLayout(modifier, content, composer, changed, 0);
    }
}
