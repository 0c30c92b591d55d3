/*
 * Wraps a saved-reply edit callback as a no-argument function, so a click handler can fire it
 * later with a fixed reply. The discriminator chosen at construction decides what the callback
 * receives: the whole SavedReply for 0 and 1, otherwise only its id.
 */
package app.reply.send;

import app.inbox.SavedReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final int discriminator;
    public final Function1 onEdit;
    public final SavedReply item;

    /**
     * Stores the callback and reply as given; nothing runs until invoke.
     */
    public ActionCallback(Function1 onEdit, SavedReply item, int discriminator) {
        this.discriminator = discriminator;
        this.onEdit = onEdit;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Object local;
        // The discriminator selects which callback this instance stands for
        switch (this.discriminator) {
            case 0: {
                this.onEdit.invoke(this.item);
                local = Unit.INSTANCE;
                return local;
            }
            case 1: {
                this.onEdit.invoke(this.item);
                local = Unit.INSTANCE;
                return local;
            }
            // Any other discriminator, such as 2 or -1, lands here and passes reply.id instead of
            // the reply, so onEdit must accept that type.
            default: {
                SavedReply reply2 = this.item;
                this.onEdit.invoke(reply2.id);
                return Unit.INSTANCE;
            }
        }
    }
}
