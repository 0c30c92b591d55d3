/*
 * Defers one of two calls behind a no-argument function, keeping both targets as plain Objects and
 * casting them only when invoked.
 */
package app.reply.send;

import app.player.PlaybackSpeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements Function0 {
    public final int discriminator;
    public final Object scope;
    public final Object action;

    /**
     * scope and action must match the discriminator: a SavedReplyViewModel and a String id for 0,
     * or a Function1 and a PlaybackSpeed otherwise; a mismatch surfaces as a ClassCastException at
     * invoke time.
     */
    public DispatchCallback(int discriminator, Object scope, Object action) {
        this.discriminator = discriminator;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The discriminator selects which callback this instance stands for
        switch (this.discriminator) {
            case 0: {
                Object target = this.scope;
                Object value = this.action;
                // The stored string is wrapped in a delete-confirmed event before it is
                // dispatched.
                SavedReplyDeleteConfirmedEvent event = new SavedReplyDeleteConfirmedEvent((String)value);
                ((SavedReplyViewModel)target).handleAction(event);
                value = Unit.INSTANCE;
                return value;
            }
            default: {
                ((Function1)this.scope).invoke((PlaybackSpeed)this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
