/*
 * Forwards the current value of a Compose State to onExpand when expanded is true, and to
 * onCollapse otherwise. The value is read from listState at the moment invoke runs, so the
 * callback sees whatever the state holds then. All four kind branches apply this same rule.
 */
package app.calls3;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListSelectionAction implements Function0 {
    /**
     * Fixed at construction, so a later change to the caller's flag does not affect an existing
     * instance.
     */
    public final boolean expanded;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    /**
     * Read with getValue on each invoke. For example, if the state changes from three items to
     * five after this object is built, the callback receives the five.
     */
    public final State listState;
    public final int kind;

    public ListSelectionAction(boolean expanded, Function1 onExpand, Function1 onCollapse, State listState, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.expanded) {
                    this.onExpand.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                } else {
                    this.onCollapse.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                }
            case 1:
                if (this.expanded) {
                    this.onExpand.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                } else {
                    this.onCollapse.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                }
            case 2:
                if (this.expanded) {
                    this.onExpand.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                } else {
                    this.onCollapse.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                }
            default:
                if (this.expanded) {
                    this.onExpand.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                } else {
                    this.onCollapse.invoke(this.listState.getValue());
                    return Cd.C_2.a;
                }
        }
    }
}
