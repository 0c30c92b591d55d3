/*
 * Routes a click on an item to one of two callbacks chosen by the captured selected flag:
 * onSelected when it is true, onDeselected otherwise. The kind fixes the type the item is cast to
 * before the call: 0 is CallItem, 1 is Contact, 2 is GroupEvent, and any other value is TeamEvent.
 */
package app.calls3;

import app.calllist.CallItem;
import app.callmodel.Contact;
import app.callmodel.GroupEvent;
import app.callmodel.TeamEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final boolean selected;
    public final Function1 onSelected;
    public final Object item;
    public final Function1 onDeselected;
    public final int kind;

    public ItemClickAction(boolean selected, Function1 onSelected, Object item, Function1 onDeselected, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onSelected = onSelected;
        this.item = item;
        this.onDeselected = onDeselected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.selected) {
                    // The cast runs before the callback, so a non-null item of another type than
                    // the kind expects throws ClassCastException and neither callback is invoked.
                    this.onSelected.invoke((CallItem) this.item);
                    return Cd.C_2.a;
                } else {
                    this.onDeselected.invoke((CallItem) this.item);
                    return Cd.C_2.a;
                }
            case 1:
                (this.selected ? this.onSelected : this.onDeselected).invoke((Contact) this.item);
                return Cd.C_2.a;
            case 2:
                (this.selected ? this.onSelected : this.onDeselected).invoke((GroupEvent) this.item);
                return Cd.C_2.a;
            default:
                (this.selected ? this.onSelected : this.onDeselected).invoke((TeamEvent) this.item);
                return Cd.C_2.a;
        }
    }
}
