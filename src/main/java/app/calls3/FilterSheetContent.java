/*
 * Re-invokes one of two call-log filter composables with the arguments captured at construction:
 * four LoadState values, a SelectableItems source, a retry callback, an item-click callback and
 * flags. Kind 0 calls CallLogsFilterDialog, and any other kind calls CallLogsFilterContent. Both
 * receive identical arguments in the same order, so kind only picks which function is called.
 */
package app.calls3;

import androidx.compose.runtime.Composer;

import app.calllogs.CallLogsFilterKt;
import app.state.LoadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterSheetContent implements kotlin.jvm.functions.Function2 {
    public final LoadState primary;
    public final LoadState secondary;
    public final LoadState tertiary;
    public final LoadState quaternary;
    public final SelectableItems items;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final int changedFlags;
    public final int kind;

    public FilterSheetContent(LoadState primary, LoadState secondary, LoadState tertiary, LoadState quaternary, SelectableItems items, Function0 onRetry, Function1 onItemClick, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.items = items;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object comp, Object intArg) {
        Composer composer = (Composer) comp;
        ((Integer) intArg).intValue();
        // The flags sent on are the captured changedFlags with bit 0 set, so 2 becomes 3, passed
        // through h0.d_2.d0 before the call.
        int fl = h0.d_2.d0(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                CallLogsFilterKt.CallLogsFilterDialog(this.primary, this.secondary, this.tertiary, this.quaternary, this.items, this.onRetry, this.onItemClick, composer, fl);
                return Cd.C_2.a;
            default:
                CallLogsFilterKt.CallLogsFilterContent(this.primary, this.secondary, this.tertiary, this.quaternary, this.items, this.onRetry, this.onItemClick, composer, fl);
                return Cd.C_2.a;
        }
    }
}
