/*
 * Wraps a LazyPagingItems so it can be passed as a no-argument action that refreshes the paged
 * list.
 */
package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatchAction implements Function0 {

    public final int kind;
    public final androidx.paging.compose.LazyPagingItems chatSession;

    public ClickDispatchAction(androidx.paging.compose.LazyPagingItems chatSession, int kind) {
        this.kind = kind;
        this.chatSession = chatSession;
    }

    @Override
    public Object invoke() {
        // Every kind, including values outside 0 to 2, calls refresh, so kind does not change the
        // outcome, and the action always returns Unit.
        switch (this.kind) {
            case 0: {
                this.chatSession.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                this.chatSession.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                this.chatSession.refresh();
                return Unit.INSTANCE;
            }
            default: {
                this.chatSession.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
