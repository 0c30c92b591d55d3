/*
 * On invocation, builds a routine from action, item and onResult and hands it, together with
 * scope, to ce.J_2.C. It uses ActionRoutine when n is 0 and ActionCallbackRoutine for any other n,
 * and invoke returns right after that call.
 */
package app.calling.live;

import app.pullrefresh.BottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    public final int n;

    public final kotlinx.coroutines.CoroutineScope scope;

    
    public final Function0 action;

    
    public final BottomSheetState item;

    
    public final Function1 onResult;

    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, Function0 action, BottomSheetState item, Function1 onResult, int n) {
        this.n = n;
        this.scope = scope;
        this.action = action;
        this.item = item;
        this.onResult = onResult;
    }

    @Override
    public Object invoke() {
        if (n == 0) {
            // The continuation argument is null, and a new routine is built on each invoke, so
            // repeated invocations hand over separate routines.
            ActionRoutine routine = new ActionRoutine(action, item, onResult, null);
            ce.J_2.C(scope, null, null, routine, 3);
            return Cd.C_2.a;
        } else {
            ActionCallbackRoutine routine = new ActionCallbackRoutine(action, item, onResult, null);
            ce.J_2.C(scope, null, null, routine, 3);
            return Cd.C_2.a;
        }
    }
}
