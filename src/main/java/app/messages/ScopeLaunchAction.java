/*
 * Binds a BottomSheetState, a CoroutineScope and an AddContactViewModel into a no-argument action.
 * On each invoke it builds a new SavedReplyPageViewAction or SchedulePageViewAction and passes it
 * to ce.J_2.C with the scope, two nulls and 3.
 */
package app.messages;

import app.pullrefresh.BottomSheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLaunchAction implements Function0 {

    public final int kind;
    public final AddContactViewModel owner;
    public final BottomSheetState source;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopeLaunchAction(int kind, BottomSheetState source, kotlinx.coroutines.CoroutineScope scope, AddContactViewModel owner) {
        this.kind = kind;
        this.source = source;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only kind 0 selects SavedReplyPageViewAction; every other kind selects
        // SchedulePageViewAction.
        switch (this.kind) {
            case 0: {
                ce.J_2.C(this.scope, null, null, new SavedReplyPageViewAction(this.source, this.owner), 3);
                return Unit.INSTANCE;
            }
            default: {
                ce.J_2.C(this.scope, null, null, new SchedulePageViewAction(this.source, this.owner), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
