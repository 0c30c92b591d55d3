/*
 * Defers the rendering of one TransferableEntity row. When branch is 0 it calls
 * SelectableRowsKt.MemberDestinationRow; for any other value it calls DestinationRow. Both receive
 * the same entity, click callback, composer and flags.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import app.inbox.TransferableEntity;

import kotlin.jvm.functions.Function0;

public final class ComposeDelegateWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders
    public final int branch;
    public final TransferableEntity value;
    public final Function0 onClick;
    public final int changed;

    public ComposeDelegateWrapper(TransferableEntity inboxEntity, Function0 onClick, int changed, int branch) {
        this.branch = branch;
        this.value = inboxEntity;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final Object invoke(Object param10a, Object param10b) {
        Composer $composer = (Composer) param10a;
        // branch is supplied by the caller, so values such as 1, 2 or -1 all select
        // DestinationRow.
        if (branch == 0) {
            int changedFlags = h0.d_2.d0(changed | 1);
            SelectableRowsKt.MemberDestinationRow(value, onClick, $composer, changedFlags);
            return Cd.C_2.a;
        } else {
            int changedFlags = h0.d_2.d0(changed | 1);
            SelectableRowsKt.DestinationRow(value, onClick, $composer, changedFlags);
            return Cd.C_2.a;
        }
    }
}
