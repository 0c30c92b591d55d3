/*
 * Coroutine body that acts on a pending refresh. When refreshState is present and true, it sends
 * OnStart to the call-details view model, removes should_refresh from the current back stack
 * entry, and then sets should_refresh on the previous entry so the request moves one level further
 * down the stack. A null or false refreshState does nothing. create copies the three references
 * into a new instance for the given continuation, and invoke runs that copy once and returns Unit.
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
import app.calls2.CallLogAction;
import app.calls2.CallDetailsViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;





import upload.ResultKt;

public final class RefreshSettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State refreshState;
    public final CallDetailsViewModel settingsViewModel;
    public final NavHostController navController;

    public RefreshSettingsUpdater(State refreshState, CallDetailsViewModel settingsViewModel, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.refreshState = refreshState;
        this.settingsViewModel = settingsViewModel;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CallDetailsViewModel settingsViewModel = this.settingsViewModel;
        NavHostController navController = this.navController;
        return new RefreshSettingsUpdater(refreshState, settingsViewModel, navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshSettingsUpdater instance = (RefreshSettingsUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        State state = refreshState;
        // A null refreshState counts as no request; the null test comes first so getValue is never
        // called on null.
        if (state != null && ((Boolean) state.getValue()).booleanValue()) {
            CallLogAction.OnStart event = CallLogAction.OnStart.INSTANCE;
            // OnStart goes to the view model before either flag is touched, so if onEvent throws,
            // the current entry keeps its flag and the previous entry is not flagged.
            this.settingsViewModel.onEvent(event);
            NavHostController navController = this.navController;
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    // The flag on the current entry is consumed.
                    Boolean shouldRefresh = (Boolean) handle.remove("should_refresh");
                }
            }
            // Flag the previous back stack entry for a refresh.
            NavBackStackEntry previous = navController.getPreviousBackStackEntry();
            // Example: with stack A, B, C and C current, C loses its flag and B gains one; if C is
            // the only entry, only the removal happens.
            if (previous != null) {
                SavedStateHandle handle = previous.getSavedStateHandle();
                if (handle != null) {
                    handle.set("should_refresh", Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
