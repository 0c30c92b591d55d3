/*
 * Stores value into a Compose MutableState, then builds a job from item and hands it, together
 * with scope, to ce.J_2.C. The job is ResetCall when branch is 0 and RefreshCoroutine otherwise.
 */
package app.calling.live;

import app.inbox.TransferableEntity;
import app.pullrefresh.BottomSheetState;

import kotlin.jvm.functions.Function0;

public final class SetStateAndLaunchAction implements Function0 {
    public final int branch;
    public final androidx.compose.runtime.MutableState state;
    public final TransferableEntity value;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BottomSheetState item;

    public SetStateAndLaunchAction(androidx.compose.runtime.MutableState state, TransferableEntity value, kotlinx.coroutines.CoroutineScope scope, BottomSheetState item, int branch) {
        this.branch = branch;
        this.state = state;
        this.value = value;
        this.scope = scope;
        this.item = item;
    }

    @Override
    public Object invoke() {
        if (branch == 0) {
            // state is written before the job is created and handed off, so the new value is
            // already set when ce.J_2.C is called. Both branches pass a null continuation.
            state.setValue(value);
            ResetCall resetCallJob = new ResetCall(item, null);
            ce.J_2.C(scope, null, null, resetCallJob, 3);
            return Cd.C_2.a;
        } else {
            state.setValue(value);
            RefreshCoroutine refreshJob = new RefreshCoroutine(item, null);
            ce.J_2.C(scope, null, null, refreshJob, 3);
            return Cd.C_2.a;
        }
    }
}
