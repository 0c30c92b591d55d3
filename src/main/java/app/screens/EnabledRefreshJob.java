/*
 * Uses the same should_refresh key that ViewModelAction kinds 3 and 17 write into the previous
 * back stack entry, and removes it from the current entry. create copies the captured state,
 * navigation controller and paged items into a fresh job and stores the scope it is given. invoke
 * builds such a job and runs its body straight through on the calling thread.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine run when enabledState is true: launches a session refresh and consumes the should_refresh
 * flag from the entry's saved state.
 */
public final class EnabledRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.paging.compose.LazyPagingItems action;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope and passes it on, so the body
     * must run on an instance made by create, as invoke does.
     */
    public Object scope;
    public final MutableState enabledState;
    public final androidx.navigation.NavHostController viewModel;

    public EnabledRefreshJob(MutableState enabledState, androidx.navigation.NavHostController viewModel, androidx.paging.compose.LazyPagingItems action, Continuation continuation) {
        super(2, continuation);
        this.enabledState = enabledState;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        androidx.navigation.NavHostController viewModel1 = viewModel;
        androidx.paging.compose.LazyPagingItems action1 = action;
        EnabledRefreshJob job = new EnabledRefreshJob(enabledState, viewModel1, action1, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EnabledRefreshJob job = (EnabledRefreshJob) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit.INSTANCE without suspending, so its result is not needed
        // here.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope1 = (CoroutineScope) scope;
        State state = enabledState;
        if (state != null) {
            // The state must hold a non-null Boolean; unboxing a null value throws
            // NullPointerException.
            Boolean enabled = (Boolean) state.getValue();
            if (enabled) {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The refresh job is built with a null continuation and given to ce.J_2.C with
                // this scope and Dispatchers.getMain(). The flag removal below follows in the same
                // call.
                ce.J_2.C(scope1, Dispatchers.getMain(), null, new RefreshSessionJob(action, null), 2);
                androidx.navigation.NavBackStackEntry entry = viewModel.getCurrentBackStackEntry();
                androidx.navigation.NavBackStackEntry entry1 = entry;
                // A missing entry or saved state skips the flag removal without error.
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.getSavedStateHandle();
                    if (savedState != null) {
                        // remove returns the old value, or null if the key was absent; either way
                        // the key is gone afterwards.
                        Boolean shouldRefresh = (Boolean) savedState.remove("should_refresh");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
