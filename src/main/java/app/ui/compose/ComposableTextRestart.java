/*
 * Stores the arguments of StateViews.EmptyState, including a variant number and a separate
 * defaults value. On invoke it calls EmptyState again with them and the received Composer,
 * returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.state.StateViews;

/** Restart lambda for the empty state composable with its texts, action and icon. */
public final class ComposableTextRestart implements Function2 {
    /**
     * Forwarded as the first argument of EmptyState; this class does not interpret it.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final String actionLabel;
    public final Function0 onAction;
    /**
     * May be null; it is passed as is to StateViews.EmptyState.
     */
    public final Integer iconRes;
    public final int changed;
    /**
     * Passed through unchanged, while changed gets its lowest bit set at each call.
     */
    public final int defaults;

    public ComposableTextRestart(int variant, String title, String subtitle, Modifier modifier, String actionLabel, Function0 onAction, Integer iconRes, int changed, int defaults) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // changed 8 becomes 9 before h0.d_2.d0. The flags value given to invoke is unboxed and
        // ignored.
        int updatedFlags = h0.d_2.d0(this.changed | 1);
        StateViews.EmptyState(this.variant, this.title, this.subtitle, this.modifier, this.actionLabel, this.onAction, this.iconRes, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
