/*
 * Callback taking a Composer and an int that redraws one of two composables with the navigation
 * controller and DirectMessageDraftViewModel it captured. Kind 0 calls EmptyStateKt.emptyState,
 * and any other kind calls b_2.m.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController argument;
    public final DirectMessageDraftViewModel owner;
    public final int changed;

    public ComposableAction(androidx.navigation.NavHostController argument, DirectMessageDraftViewModel owner, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerValue, Object flagsValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        switch (kind) {
            case 0 -> {
                // The stored changed flags get their lowest bit set before passing through
                // h0.d_2.d0; for example, 4 becomes 5. Both branches treat the flags the same way.
                int updatedChanged = h0.d_2.d0(changed | 1);
                app.empty.EmptyStateKt.emptyState(argument, owner, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default -> {
                int updatedChanged = h0.d_2.d0(changed | 1);
                android.support.v4.media.session.b_2.m(argument, owner, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
