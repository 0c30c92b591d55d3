// Library-name holder: stands for Jetpack Compose material's PullRefreshKt
// (androidx.compose.material.pullrefresh, 1.7.6). Hands on to the real library member.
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
}
