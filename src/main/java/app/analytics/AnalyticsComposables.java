/*
 * This static Java entry passes every argument, including the composer and changed flags,
 * unchanged to InboxScreen.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import app.state.LoadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The home graph's inbox (NavRouteContent kind 2): app.filter.InboxScreen, with its changed flags. */
public final class AnalyticsComposables {
    /**
     * The private constructor allows no instances; only the static method is used.
     */
    private AnalyticsComposables() {}

    public static void screen(boolean unreadOnly, LoadState state, Function0 onRetry, Function1 flagOf, Function2 onOpen,
            Function0 onShowFilter, Composer composer, int changed) {
        app.filter.InboxScreenKt.InboxScreen(unreadOnly, state, onRetry, flagOf, onOpen, onShowFilter, composer, changed);
    }
}
