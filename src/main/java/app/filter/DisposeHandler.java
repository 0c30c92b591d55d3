package app.filter;

import views.ViewAttachHolder;

import network.ConnectivityReceiver;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import navhost.NavListener;
import navhost.NavRegistry;

import registry.ListenerRegistry;

import hooks.CallbackRegistry;

import platform.ConfigCallbacks;
import platform.ResourceCallbacks;

import sheets.SheetDialog;
import app.pullrefresh.BottomSheetState;
import app.pullrefresh.StateRefreshAwaiter;

import viewcompat.ViewCompat;
import viewcompat.ViewCompatApi;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import coroutines.BuildersKt;

import runtime.DisposableHandle;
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

import interaction.InteractionRecord;
import interaction.InteractionSourceImpl;
import interaction.InteractionState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.settings.PermissionObserver;
import app.call.AudioEventReceiver;
import app.player2.DownloadCompleteReceiver;
import runner.RunnerObserver;
import callbacks.LifecycleCallback;
import androidx.compose.runtime.snapshots.ObserverHandle;
import observers.ScreenObserver;

/**
 * One disposer for many registrations; kind selects how target is detached from owner, and each
 * kind must match the pair stored when it was created.
 */
public final class DisposeHandler implements DisposableHandle {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DisposeHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // runtime.DisposableHandle
    public final void dispose() {
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleEventHandler) obj2);
                break;
            case 1:
                ViewAttachHolder viewAttachHolder = (ViewAttachHolder) obj;
                // Reference count of attachments; teardown happens only when the last user
                // disposes.
                int i = viewAttachHolder.attachCount - 1;
                viewAttachHolder.attachCount = i;
                // Insets listener, window insets and attach listener are cleared together once the
                // count reaches zero.
                if (i == 0) {
                    View view = (View) obj2;
                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    ViewCompatApi.setInsetsListener(view, null);
                    ViewCompat.setWindowInsets(view, null);
                    view.removeOnAttachStateChangeListener(viewAttachHolder.attachListener);
                    break;
                }
                break;
            case 2:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleCallback) obj2);
                break;
            case 3:
                ((ListenerRegistry) obj).listeners.add(obj2);
                break;
            case 4:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((PermissionObserver) obj2);
                break;
            case 5:
                ((NavBackStackEntry) obj).registry.remove((NavListener) obj2);
                break;
            case 6:
                // Every entry in the current back stack list is removed from the registry, not
                // only the one active at creation.
                for (NavBackStackEntry navBackStackEntry : (List<NavBackStackEntry>) ((State) obj).getValue()) {
                    ((NavRegistry) obj2).getRegistry().remove(navBackStackEntry);
                }
                break;
            case 7:
                MutableState mutableState = (MutableState) obj;
                InteractionState interactionState = (InteractionState) mutableState.getValue();
                // A pending interaction is ended by emitting a record for it, then cleared so a
                // second dispose emits nothing.
                if (interactionState != null) {
                    InteractionRecord interactionRecord = new InteractionRecord(interactionState);
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj2;
                    // With no interaction source the record is dropped, but the state is still
                    // cleared.
                    if (mutableInteractionSource != null) {
                        ((InteractionSourceImpl) mutableInteractionSource).emit(interactionRecord);
                    }
                    mutableState.setValue(null);
                }
                break;
            case 8:
                ((CallbackRegistry) obj).callbacks.remove((Function1) obj2);
                break;
            case 9:
                Context context = (Context) obj;
                // Callbacks are removed from the application context, matching where they are
                // registered.
                context.getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) obj2);
                break;
            case 10:
                Context context2 = (Context) obj;
                context2.getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks) obj2);
                break;
            case 11:
                ((Context) obj).unregisterReceiver((ConnectivityReceiver) obj2);
                break;
            case 12:
                ((Context) obj).unregisterReceiver((AudioEventReceiver) obj2);
                break;
            case 13:
                ((BottomSheetState) obj).containerHeight.setValue(0);
                SheetDialog sheetDialog = (SheetDialog) obj2;
                sheetDialog.dismiss();
                sheetDialog.composeView.disposeComposition();
                break;
            case 14:
                BottomSheetState bottomSheetState = (BottomSheetState) obj;
                // Hides the sheet and zeroes its height, then awaits the refresh in the given
                // scope.
                bottomSheetState.visible.setValue(Boolean.FALSE);
                bottomSheetState.containerHeight.setValue(0);
                BuildersKt.launch((CoroutineScope) obj2, null, null, new StateRefreshAwaiter(bottomSheetState, null), 3);
                break;
            case 15:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((RunnerObserver) obj2);
                break;
            case 16:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((RunnerObserver) obj2);
                break;
            case 17:
                androidx.lifecycle.f_2 navigationObserver = (androidx.lifecycle.f_2) obj;
                NavController navController = (NavController) navigationObserver.b;
                SentryNavigationListener sentryNavigationListener = (SentryNavigationListener) navigationObserver.c;
                // The navigation listener is removed first, then the observer is detached from its
                // lifecycle.
                navController.listeners.remove(sentryNavigationListener);
                ((Lifecycle) obj2).removeObserver(navigationObserver);
                break;
            case 18:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((RunnerObserver) obj2);
                break;
            case 19:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((ObserverHandle) obj2);
                break;
            case 20:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((ScreenObserver) obj2);
                break;
            case 21:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleEventHandler) obj2);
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
                GestureState gestureState = (GestureState) gestureStateHolder.state.getValue();
                // When no gesture state is held, no key is removed.
                if (gestureState != null) {
                    gestureManager.activeKeys.remove(gestureState.key);
                    break;
                }
                break;
            case 25:
                ((GestureManager) obj).activeKeys.remove((GestureCallbackKey) obj2);
                break;
            // Any kind above 25 unregisters the download receiver.
            default:
                ((Context) obj).unregisterReceiver((DownloadCompleteReceiver) obj2);
                break;
        }
    }
}
