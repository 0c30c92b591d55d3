/*
 * Supplies a count when invoked. Mode 0 returns the list's current size, and any other mode
 * returns getCount() of the first element, which must be a ListItemHolder.
 */
package app.ui.compose;

import java.util.ArrayList;

import app.ui.widgets.ListItemHolder;
import kotlin.jvm.functions.Function0;

public final class ListSizeSupplier implements Function0 {
    public final int mode;
    public final ArrayList list;

    public ListSizeSupplier(int mode, ArrayList list) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.list.size());
            default:
                // Throws IndexOutOfBoundsException if the list is empty.
                return ((ListItemHolder) this.list.get(0)).getCount();
        }
    }
}
