/*
 * Passes one coroutine body per invocation, together with the scope, to J_2.C, choosing the body
 * by kind. Each body gets the same sheet state. Every branch calls J_2.C with identical extra
 * arguments. Each attaches a CompletionHandler, built from onComplete and a per-branch number, to
 * the returned job's completion. Kinds 0 to 11 are listed, and any other value falls to
 * SyncCoroutine.
 */
package conversation;

import Cd.C_2;

import ce.J_2;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import app.filter.StateCollector;

import app.calls2.CallRefreshCoroutine;
import app.calls2.CallSyncCoroutine;
import app.calls2.BackgroundRefresher;

import app.contact.AwaitCoroutine;
import app.contact.ScheduleAction;

import app.list.ListLoadCoroutine;
import app.list.ListSyncCoroutine;

import app.calls3.DelayedSourceCollector;
import app.calls3.DataLoadCoroutine;

import app.cta.RunSuspendTask;
import app.cta.SyncCoroutine;

import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    /**
     * Chooses the coroutine body. The handler number passed with it differs from the kind past 1;
     * for example, kind 2 uses 7 and kind 11 uses 18.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Given to every coroutine body, whatever the kind.
     */
    public final SheetState state;
    /**
     * Never called directly here; it is only handed to a CompletionHandler.
     */
    public final Function0 onComplete;

    public LaunchAction(CoroutineScope scope, SheetState state, Function0 onComplete, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SuspendCollector collector = new SuspendCollector(state, null);
                // invokeOnCompletion runs the handler once the job ends, whether it completed,
                // failed or was cancelled. Every branch repeats this shape with a different body
                // and handler number.
                J_2.C(scope, null, null, collector, 3).invokeOnCompletion(new CompletionHandler(onComplete, 0));
                return C_2.a;
            case 1:
                StateCollector stateCollector = new StateCollector(state, null);
                J_2.C(scope, null, null, stateCollector, 3).invokeOnCompletion(new CompletionHandler(onComplete, 1));
                return C_2.a;
            case 2:
                CallRefreshCoroutine refresh = new CallRefreshCoroutine(state, null);
                // From here on, handler numbers no longer match the kind numbers: kinds 2 to 10
                // map to 7 to 15.
                J_2.C(scope, null, null, refresh, 3).invokeOnCompletion(new CompletionHandler(onComplete, 7));
                return C_2.a;
            case 3:
                CallSyncCoroutine sync = new CallSyncCoroutine(state, null);
                J_2.C(scope, null, null, sync, 3).invokeOnCompletion(new CompletionHandler(onComplete, 8));
                return C_2.a;
            case 4:
                BackgroundRefresher refresher = new BackgroundRefresher(state, null);
                J_2.C(scope, null, null, refresher, 3).invokeOnCompletion(new CompletionHandler(onComplete, 9));
                return C_2.a;
            case 5:
                AwaitCoroutine await = new AwaitCoroutine(state, null);
                J_2.C(scope, null, null, await, 3).invokeOnCompletion(new CompletionHandler(onComplete, 10));
                return C_2.a;
            case 6:
                J_2.C(scope, null, null, new ScheduleAction(state, null), 3).invokeOnCompletion(new CompletionHandler(onComplete, 11));
                return C_2.a;

            case 7:
                J_2.C(scope, null, null, new ListLoadCoroutine(state, null), 3).invokeOnCompletion(new CompletionHandler(onComplete, 12));
                return C_2.a;

            case 8:
                J_2.C(scope, null, null, new ListSyncCoroutine(state, null), 3).invokeOnCompletion(new CompletionHandler(onComplete, 13));
                return C_2.a;

            case 9:
                J_2.C(scope, null, null, new DelayedSourceCollector(state, null), 3).invokeOnCompletion(new CompletionHandler(onComplete, 14));
                return C_2.a;

            case 10:
                J_2.C(scope, null, null, new DataLoadCoroutine(state, null), 3).invokeOnCompletion(new CompletionHandler(onComplete, 15));
                return C_2.a;

            case 11:
                // The handler numbers skip 16 and 17: kind 10 uses 15, and this branch uses 18.
                J_2.C(scope, null, null, new RunSuspendTask(state, null), 3).invokeOnCompletion(new CompletionHandler(onComplete, 18));
                return C_2.a;

            default:
                SyncCoroutine syncCoroutine = new SyncCoroutine(state, null);
                // Any kind above 11 ends up here and pairs SyncCoroutine with handler number 19.
                J_2.C(scope, null, null, syncCoroutine, 3).invokeOnCompletion(new CompletionHandler(onComplete, 19));
                return C_2.a;
        }
    }
}
