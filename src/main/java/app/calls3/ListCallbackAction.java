/*
 * Passes the captured item list to onExpand when expanded is true and to onCollapse otherwise.
 * Both kind branches follow this same rule, so kind does not change which callback receives the
 * list.
 */
package app.calls3;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListCallbackAction implements Function0 {
    public final boolean expanded;
    public final Function1 onExpand;
    /**
     * This is the list object captured at construction, and it is handed unchanged to whichever
     * callback runs.
     */
    public final List items;
    public final Function1 onCollapse;
    public final int kind;

    public ListCallbackAction(boolean expanded, Function1 onExpand, List items, Function1 onCollapse, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.items = items;
        this.onCollapse = onCollapse;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.expanded) {
                    this.onExpand.invoke(this.items);
                    return Cd.C_2.a;
                } else {
                    this.onCollapse.invoke(this.items);
                    return Cd.C_2.a;
                }
            default:
                if (this.expanded) {
                    this.onExpand.invoke(this.items);
                    return Cd.C_2.a;
                } else {
                    this.onCollapse.invoke(this.items);
                    return Cd.C_2.a;
                }
        }
    }
}
