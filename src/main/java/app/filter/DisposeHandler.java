/*
 * Undoes one registration when a Compose disposable effect ends. The kind chosen at construction
 * tells dispose how to cast owner and target and which removal to run. The owner holds the
 * registration, such as a lifecycle owner, context, registry, state or gesture manager, and the
 * target is what was registered in it. Compose calls dispose when the effect leaves the
 * composition or its keys change, so the owner and target passed in should match what was
 * registered when the effect started.
 */
package app.filter;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.savedstate.SavedStateRegistry;

import registry.ListenerRegistry;

import hooks.CallbackRegistry;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;

import sheets.SheetDialog;
import app.pullrefresh.BottomSheetState;
import app.pullrefresh.StateRefreshAwaiter;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import coroutines.BuildersKt;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import io.sentry.android.navigation.SentryNavigationListener;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import gestures.GestureDispatcher;
import gestures.GestureListener;
import gestures.GestureState;
import gestures.GestureStateHolder;
import gestures.GestureCallbackKey;
import gestures.GestureManager;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.player2.DownloadCompleteReceiver;

public final class DisposeHandler implements DisposableEffectResult {
    public final Object owner;
    /**
     * Selects the branch in dispose; values 0 to 25 have their own cases and any other value falls
     * to the download receiver unregistration.
     */
    public final int kind;
    public final Object target;

    /**
     * Argument order is kind, then owner, then target; owner and target must have the runtime
     * types that the kind's case casts them to, or dispose throws ClassCastException.
     */
    public DisposeHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 1:
                // Reference count of attachments; the insets listeners are cleared once the last
                // user disposes.
                ((WindowInsetsHolder) obj).decrementAccessors((View) obj2);
                break;
            case 2:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 3:
                ((ListenerRegistry) obj).listeners.remove(obj2);
                break;
            case 4:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 5:
                ((SavedStateRegistry) obj).unregisterSavedStateProvider((String) obj2);
                break;
            case 6:
                // Reads the state's current back stack list at dispose time and marks every
                // entry's transition complete, so no entry stays mid-transition once this
                // composable is gone.
                for (NavBackStackEntry navBackStackEntry : (List<NavBackStackEntry>) ((State) obj).getValue()) {
                    ((ComposeNavigator) obj2).onTransitionComplete(navBackStackEntry);
                }
                break;
            case 7:
                MutableState mutableState = (MutableState) obj;
                // A non-null value means a press was started and not yet released; otherwise there
                // is nothing to cancel and the state is left as is.
                PressInteraction.Press interactionState = (PressInteraction.Press) mutableState.getValue();
                if (interactionState != null) {
                    // The open press is closed with a Cancel because the effect is ending rather
                    // than the pointer lifting; without an interaction source the Cancel is
                    // dropped, but the state is still cleared so a repeated dispose does nothing.
                    PressInteraction.Cancel interactionRecord = new PressInteraction.Cancel(interactionState);
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj2;
                    if (mutableInteractionSource != null) {
                        mutableInteractionSource.tryEmit(interactionRecord);
                    }
                    mutableState.setValue(null);
                }
                break;
            case 8:
                ((CallbackRegistry) obj).callbacks.remove((Function1) obj2);
                break;
            case 9:
                Context context = (Context) obj;
                // Kinds 9 and 10 unregister from the application context obtained from the given
                // context, while kinds 11, 12 and the default unregister the receiver directly on
                // the given context.
                context.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) obj2);
                break;
            case 10:
                Context context2 = (Context) obj;
                context2.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) obj2);
                break;
            case 11:
                ((Context) obj).unregisterReceiver((BroadcastReceiver) obj2);
                break;
            case 12:
                ((Context) obj).unregisterReceiver((BroadcastReceiver) obj2);
                break;
            case 13:
                ((BottomSheetState) obj).containerHeight.setValue(0);
                SheetDialog sheetDialog = (SheetDialog) obj2;
                sheetDialog.dismiss();
                sheetDialog.composeView.disposeComposition();
                break;
            case 14:
                BottomSheetState bottomSheetState = (BottomSheetState) obj;
                // The sheet is marked hidden and its height zeroed synchronously, then
                // StateRefreshAwaiter is started in the given scope; dispose returns without
                // waiting for that coroutine.
                bottomSheetState.visible.setValue(Boolean.FALSE);
                bottomSheetState.containerHeight.setValue(0);
                BuildersKt.launch((CoroutineScope) obj2, null, null, new StateRefreshAwaiter(bottomSheetState, null), 3);
                break;
            case 15:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 16:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 17:
                // The owner carries the NavController in field b and the Sentry listener in field
                // c; the listener is removed from the controller first, then the owner itself is
                // removed as an observer of the Lifecycle passed as target.
                androidx.lifecycle.f_2 navigationObserver = (androidx.lifecycle.f_2) obj;
                NavController navController = (NavController) navigationObserver.b;
                SentryNavigationListener sentryNavigationListener = (SentryNavigationListener) navigationObserver.c;
                navController.removeOnDestinationChangedListener(sentryNavigationListener);
                ((Lifecycle) obj2).removeObserver(navigationObserver);
                break;
            case 18:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 19:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 20:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 21:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 22:
                ((GestureDispatcher) obj).callbacks.remove((GestureListener) obj2);
                break;
            case 23:
                ((GestureManager) obj).children.remove((GestureManager) obj2);
                break;
            case 24:
                GestureManager gestureManager = (GestureManager) obj;
                GestureStateHolder gestureStateHolder = (GestureStateHolder) obj2;
                // Only the key of the gesture state current at dispose time is removed; when the
                // holder has no state, nothing changes.
                GestureState gestureState = (GestureState) gestureStateHolder.state.getValue();
                if (gestureState != null) {
                    gestureManager.activeKeys.remove(gestureState.key);
                    break;
                }
                break;
            case 25:
                ((GestureManager) obj).activeKeys.remove((GestureCallbackKey) obj2);
                break;
            default:
                ((Context) obj).unregisterReceiver((DownloadCompleteReceiver) obj2);
                break;
        }
    }
}
