// Library-name holder: stands for Jetpack Compose material's PullRefreshKt
// (androidx.compose.material.pullrefresh, 1.7.6) and, merged in by the minifier, kotlin-stdlib's
// setOf(element) (app/engine/EngineCapabilities.java). Hands on to the real library members.
package app.ui.util;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.ui.Modifier;

public final class J0_2 {
    private J0_2() {
    }

    /** Modifier.pullRefresh(state) */
    public static Modifier S(PullRefreshState state) {
        return PullRefreshKt.pullRefresh(Modifier.Companion, state, true);
    }

    /** setOf(element) */
    public static java.util.Set U(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
