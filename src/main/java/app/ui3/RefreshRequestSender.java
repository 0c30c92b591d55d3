/*
 * Coroutine body that, only while the view model reports a search in progress, sets should_refresh
 * to true on the previous navigation back stack entry. This is the same key that
 * RefreshStateCollector and RefreshSettingsUpdater remove from the current entry. create copies
 * the view model and the controller into a new instance for the given continuation, and invoke
 * runs that copy once and returns Unit.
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
import app.calllog.FilterViewModel;

import kotlinx.coroutines.CoroutineScope;





import upload.ResultKt;

public final class RefreshRequestSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel viewModel;
    public final NavHostController navController;

    public RefreshRequestSender(FilterViewModel viewModel, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshRequestSender(viewModel, navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshRequestSender instance = (RefreshRequestSender) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // isSearching is read when the body runs; a false value leaves the back stack untouched,
        // and a null value throws when it is unboxed.
        if (((Boolean) viewModel.isSearching.getValue()).booleanValue()) {
            // Flag the previous back stack entry for a refresh.
            NavBackStackEntry entry = navController.getPreviousBackStackEntry();
            // When the current destination is the only one on the stack, there is no previous
            // entry, so nothing is flagged and no error is raised.
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    // Setting the key again when it is already true just overwrites it, so
                    // repeated runs are harmless.
                    handle.set("should_refresh", Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
