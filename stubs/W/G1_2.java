// Library-name holder: W.G1_2 stands for Jetpack Compose material's MenuKt (androidx.compose.material,
// 1.7.6): a is DropdownMenuContent (the library's internal menu body), handed on with the caller's
// composer and flags.
package W;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class G1_2 {
    private G1_2() {}

    /** DropdownMenuContent(expandedStates, transformOriginState, scrollState, modifier, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(MutableTransitionState expandedStates, MutableState transformOriginState, ScrollState scrollState,
            Modifier modifier, Function3 content, Composer composer, int changed) {
        MenuKt.DropdownMenuContent(expandedStates, transformOriginState, scrollState, modifier, content, composer, changed, 0);
    }
}
