/*
 * Coroutine body that consumes a pending refresh for the call log filter screen. When refreshState
 * is present and true, it sends FilterRefreshEvent to the view model and removes should_refresh
 * from the current back stack entry. Unlike RefreshSettingsUpdater, it does not pass the flag on
 * to the previous entry. A null or false refreshState does nothing. create copies the references
 * into a new instance for the given continuation, and invoke runs that copy once.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import app.calllog.FilterRefreshEvent;
import app.calllog.FilterViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;





import upload.ResultKt;

public final class RefreshStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State refreshState;
    public final FilterViewModel viewModel;
    public final NavHostController navController;

    public RefreshStateCollector(State refreshState, FilterViewModel viewModel, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.refreshState = refreshState;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FilterViewModel viewModel = this.viewModel;
        NavHostController navController = this.navController;
        return new RefreshStateCollector(refreshState, viewModel, navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshStateCollector instance = (RefreshStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        State state = refreshState;
        // A null refreshState counts as no request; checking it first keeps getValue off a null
        // reference.
        if (state != null && ((Boolean) state.getValue()).booleanValue()) {
            FilterRefreshEvent event = FilterRefreshEvent.INSTANCE;
            // The event is sent before the key is removed, so a failure in onEvent leaves
            // should_refresh in place on the current entry.
            this.viewModel.onEvent(event);
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            // With no current entry there is nothing to clear, but the refresh event has already
            // been sent.
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    // The flag on the current entry is consumed.
                    Boolean shouldRefresh = (Boolean) handle.remove("should_refresh");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
