/*
 * Calls one of two De.g_2 composables again with the captured state, filter and handlers: f for
 * kind 0, g for any other value. Before the call, the stored changed flags are ORed with 1 and
 * passed through h0.d_2.d0. The changed argument that invoke receives is ignored.
 */
package conversation;

import Cd.C_2;

import app.inbox.ConversationListFilter;

import androidx.compose.runtime.Composer;

import app.state.LoadState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final LoadState state;
    public final ConversationListFilter target;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * The flags are captured once at construction and reused, unchanged, on every invoke.
     */
    public final int changedFlags;

    public ScreenLambda(LoadState state, ConversationListFilter target, Function1 onSelect, Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                De.g_2.f(state, target, onSelect, onDismiss, (Composer) composerArg, h0.d_2.d0(changedFlags | 1));
                return C_2.a;
            default:
                // This is the same call ContentLambda's screen body makes, so both paths reach
                // De.g_2.g with the same parameter order.
                De.g_2.g(state, target, onSelect, onDismiss, (Composer) composerArg, h0.d_2.d0(changedFlags | 1));
                return C_2.a;
        }
    }
}
