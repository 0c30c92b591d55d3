/*
 * Toggle callback whose variant sets the types held in state and target. Variant 0 edits a
 * SnapshotStateMap keyed by a JcMessagingNumber's number field; any other variant edits a
 * MutableState holding a Set of ConversationTag ids. In both, flag true removes the entry and
 * false adds it.
 */
package app.chat;

import app.inbox.ConversationTag;
import app.inbox.JcMessagingNumber;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;

public final class SelectionUpdater implements Function0 {
    public final int variant;
    public final boolean flag;
    /**
     * SnapshotStateMap for variant 0, ConversationTag otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object state;
    public final Object target;

    /**
     * Parameter order is variant, state, target, flag, unlike the field order.
     */
    public SelectionUpdater(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.flag = z;
        this.state = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                JcMessagingNumber messagingNumber = (JcMessagingNumber) this.target;
                boolean z = this.flag;
                androidx.compose.runtime.snapshots.SnapshotStateMap map = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state;
                if (z) {
                    map.remove(messagingNumber.number);
                } else {
                    // Putting under an existing number replaces the stored entry.
                    map.put(messagingNumber.number, messagingNumber);
                }
                return Cd.C_2.a;
            default:
                ConversationTag conversationTag = (ConversationTag) this.state;
                boolean z2 = this.flag;
                String conversationId = conversationTag.id;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                // Writes a new set rather than editing the old one; for {a, b}, id b and flag true
                // it stores {a}.
                mutableState.setValue(z2
                        ? SetsKt.minus((Set) mutableState.getValue(), conversationId)
                        : SetsKt.plus((Set) mutableState.getValue(), conversationId));
                return Cd.C_2.a;
        }
    }
}
