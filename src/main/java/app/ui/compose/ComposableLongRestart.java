/*
 * Stores a flag, a long value and a changed value, then on invoke calls
 * ListItemComponent.timestampLabel with them and the received Composer, returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import listitems.ListItemComponent;
/** Restart lambda for a composable taking a boolean flag and a long value. */
public final class ComposableLongRestart implements Function2 {
    public final boolean flag;
    public final long value;
    public final int changed;

    public ComposableLongRestart(int changed, long value, boolean flag) {
        this.flag = flag;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // changed | 1 sets the lowest bit before h0.d_2.d0, so 0 becomes 1. The incoming flags
        // value is unboxed but not used.
        int updatedFlags = h0.d_2.d0(this.changed | 1);
        ListItemComponent.timestampLabel(this.flag, this.value, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
