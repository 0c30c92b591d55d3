// Library-name holder: stands for Jetpack Compose material's PullRefreshIndicatorKt
// (androidx.compose.material.pullrefresh, 1.7.6). Hands on to the real library member.
package b0;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class f_2 {
    private f_2() {
    }

    private static final MethodHandle INDICATOR = Mangled.find(PullRefreshIndicatorKt.class, "PullRefreshIndicator-jB83MbM",
            boolean.class, PullRefreshState.class, Modifier.class, long.class, long.class, boolean.class, Composer.class,
            int.class, int.class);

    /** PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale); a backgroundColor of 0 takes the default */
    public static void a(boolean refreshing, PullRefreshState state, Modifier modifier, long backgroundColor, long contentColor,
            boolean scale, Composer composer, int changed) {
        Mangled.call(INDICATOR, refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed,
                backgroundColor == 0L ? 8 : 0);
    }
}
