/*
 * Serves as a no-argument callback that sets a shared Boolean MutableState to true and then asks
 * the LazyPagingItems to reload from its source.
 */
package app.calllog;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAndNotify implements Function0 {
    public final int kind;
    public final MutableState flag;
    public final LazyPagingItems state;

    /**
     * The paging items come first in the parameter list but are stored in state, and the
     * MutableState goes to flag.
     */
    public SetFlagAndNotify(LazyPagingItems pagingItems, MutableState mutableState, int i) {
        this.kind = i;
        this.state = pagingItems;
        this.flag = mutableState;
    }

    // Every kind sets the flag and refreshes the items.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        int i = this.kind;
        switch (i) {
            case 0:
                // The flag is written before refresh is called. Case 2 fetches Unit first, which
                // changes nothing because Unit.INSTANCE is a constant.
                this.flag.setValue(Boolean.TRUE);
                this.state.refresh();
                unit = Unit.INSTANCE;
                return  unit;
            case 1:
                this.flag.setValue(Boolean.TRUE);
                this.state.refresh();
                unit = Unit.INSTANCE;
                return  unit;
            case 2:
                unit = Unit.INSTANCE;
                this.flag.setValue(Boolean.TRUE);
                this.state.refresh();
                return  unit;
            default:
                this.flag.setValue(Boolean.TRUE);
                this.state.refresh();
                unit = Unit.INSTANCE;
                return  unit;
        }
    }
}
