/*
 * Turns a one-argument callback into a no-argument action bound to one GroupParticipant, where
 * kind picks what the callback receives.
 */
package app.messages;

import app.inbox.GroupParticipant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final GroupParticipant item;

    public CallbackAction(Function1 callback, GroupParticipant item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        // Kind 0 passes the whole participant; any other kind, for example 1, passes only the
        // string from getNumber, so the callback must accept that type.
        switch (this.kind) {
            case 0: {
                ((Function1<Object, Unit>) this.callback).invoke(this.item);
                return Unit.INSTANCE;
            }
            default: {
                String number = this.item.getNumber();
                ((Function1<String, Unit>) this.callback).invoke(number);
                return Unit.INSTANCE;
            }
        }
    }
}
