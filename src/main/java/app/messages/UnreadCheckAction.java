/*
 * Suspend lambda that sets the unread flag from the first sent message it finds. It checks the
 * given list before the paged items, and only once the paging refresh has finished loading.
 */
package app.messages;

import app.inbox.OneOnOneMessage;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnreadCheckAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final List items;
    public final androidx.paging.compose.LazyPagingItems chatSession;
    public final androidx.compose.runtime.MutableState unread;

    public UnreadCheckAction(androidx.paging.compose.LazyPagingItems chatSession, List items, androidx.compose.runtime.MutableState unread, Continuation completion) {
        super(2, completion);
        this.chatSession = chatSession;
        this.items = items;
        this.unread = unread;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UnreadCheckAction(this.chatSession, this.items, this.unread, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        UnreadCheckAction action = (UnreadCheckAction) create(
                (kotlinx.coroutines.CoroutineScope) p1,
                (Continuation) p2
        );
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(value);

        // Any refresh state other than NotLoading, such as Loading or Error, skips the search and
        // sets unread to false.
        Object refreshState = this.chatSession.getLoadState().getRefresh();
        if (refreshState instanceof androidx.paging.LoadState.NotLoading) {
            OneOnOneMessage item = null;

            // The plain list takes priority: its first sent item decides the flag and returns at
            // once, so the paged items are not read.
            for (int index = 0; index < items.size(); index++) {
                item = (OneOnOneMessage) items.get(index);
                if (item.isSent) {
                    this.unread.setValue(item.isConversationOpen);
                    return Unit.INSTANCE;
                }
            }
            int count = chatSession.getItemCount();
            // Null placeholders are skipped. If neither source has a sent item, unread keeps its
            // previous value. Example: the list has no sent item, and paged item 3 is sent with
            // isConversationOpen true, so unread becomes true.
            for (int index = 0; index < count; index++) {
                item = (OneOnOneMessage) this.chatSession.get(index);
                if (item != null && item.isSent) {
                    this.unread.setValue(item.isConversationOpen);
                    break;
                }
            }
        } else {
            unread.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
