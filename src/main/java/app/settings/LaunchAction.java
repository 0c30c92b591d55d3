/*
 * Turns an int action code into a no-argument callback. When invoked, it starts one coroutine in
 * the captured scope and returns Unit at once, without waiting for that coroutine. Codes 0 to 28
 * each map to one coroutine class, and every class is built with the same BottomSheetState and a
 * null second argument. Any other code, including a negative one, starts
 * app.reply.send.SyncCoroutine. The action is final, so one instance always launches the same
 * class, and every invoke starts a separate job, so two invokes start two jobs.
 */
package app.settings;

import app.calling.notification.CallCleanupStart;
import app.calling.notification.CallCleanupStop;

import app.calls.ClearCacheCoroutine;
import app.calls.ReconnectingAction;
import app.calls.RefreshDataCoroutine;
import app.calls.RefreshStateCoroutine;
import app.calls.ReloadDataCoroutine;
import app.calls.ReloadStateCoroutine;
import app.calls.ResetRepositoryCoroutine;
import app.calls.ResetSessionCoroutine;
import app.calls.SyncJob;

import app.chat.FetchCoroutine;
import app.chat.LoadContactsCoroutine;
import app.chat.LoadRepliesSuspend;
import app.chat.RefreshClientsCoroutine;
import app.chat.RefreshGroupsCoroutine;
import app.chat.RefreshJob;
import app.chat.RefreshSuspend;
import app.chat.SendDraftSuspend;
import app.chat.SyncCoroutine;
import app.chat.SyncSuspendLambda;

import app.contacts.RefreshCoroutine;

import app.messages.RefreshContinuation;
import app.messages.RefreshSyncAction;
import app.messages.ResetSyncAction;
import app.messages.SyncAction;

import app.pullrefresh.BottomSheetState;

import app.reply.send.ReloadCoroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import scopes.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * As a Function0 it takes no input, so the action code and both captured objects must be supplied
 * at construction and nothing at call time can change the choice.
 */
public final class LaunchAction implements Function0 {
    /**
     * Selects the switch branch; it is read on every invoke and never changes.
     */
    public final int action;
    /**
     * Scope handed to every launch call.
     */
    public final CoroutineScope scope;
    /**
     * Passed unchanged to whichever coroutine is built; this class never reads it itself.
     */
    public final BottomSheetState sheetState;

    /**
     * Arguments arrive as scope, sheet state, code, though action is assigned first.
     */
    public LaunchAction(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int i) {
        this.action = i;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // The fields are copied to locals once, so every branch reads the same pair.
        CoroutineScope scope = this.scope;
        final BottomSheetState bottomSheetState = this.sheetState;
        // Every branch has the same shape: build the coroutine, call launch with two nulls and the
        // value 3, then yield Unit. Only the coroutine class differs, so a new code needs one more
        // such case before default.
        switch (this.action) {
            // Code 0 launches DropdownMenuLambda from this package.
            case 0:
                DropdownMenuLambda coroutine = new DropdownMenuLambda(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine, 3);
                unit = Unit.INSTANCE;
                break;
            // Codes 1 and 2 use the two classes from app.calling.notification.
            case 1:
                CallCleanupStart coroutine2 = new CallCleanupStart(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine2, 3);
                unit = Unit.INSTANCE;
                break;
            case 2:
                CallCleanupStop coroutine3 = new CallCleanupStop(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine3, 3);
                unit = Unit.INSTANCE;
                break;
            // Codes 3 to 11 all use classes from app.calls.
            case 3:
                ReconnectingAction coroutine4 = new ReconnectingAction(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine4, 3);
                unit = Unit.INSTANCE;
                break;
            case 4:
                ClearCacheCoroutine coroutine5 = new ClearCacheCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine5, 3);
                unit = Unit.INSTANCE;
                break;
            case 5:
                ResetRepositoryCoroutine coroutine6 = new ResetRepositoryCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine6, 3);
                unit = Unit.INSTANCE;
                break;
            case 6:
                RefreshStateCoroutine coroutine7 = new RefreshStateCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine7, 3);
                unit = Unit.INSTANCE;
                break;
            case 7:
                RefreshDataCoroutine coroutine8 = new RefreshDataCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine8, 3);
                unit = Unit.INSTANCE;
                break;
            case 8:
                ReloadStateCoroutine coroutine9 = new ReloadStateCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine9, 3);
                unit = Unit.INSTANCE;
                break;
            case 9:
                ReloadDataCoroutine coroutine10 = new ReloadDataCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine10, 3);
                unit = Unit.INSTANCE;
                break;
            case 10:
                ResetSessionCoroutine coroutine11 = new ResetSessionCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine11, 3);
                unit = Unit.INSTANCE;
                break;
            case 11:
                // Code 11 builds SyncJob inside the launch call, with the same effect as the other
                // branches.
                BuildersKt.launch(scope, null, null, new SyncJob(bottomSheetState, null), 3);
                unit = Unit.INSTANCE;
                break;
            // Code 12 is the only code that uses a class from app.contacts.
            case 12:
                RefreshCoroutine coroutine12 = new RefreshCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine12, 3);
                unit = Unit.INSTANCE;
                break;
            // Codes 13 to 22 use classes from app.chat. SyncCoroutine here is the app.chat class
            // imported by its short name, unlike the two other classes of that name used below.
            case 13:
                SyncCoroutine coroutine13 = new SyncCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine13, 3);
                unit = Unit.INSTANCE;
                break;
            case 14:
                FetchCoroutine coroutine14 = new FetchCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine14, 3);
                unit = Unit.INSTANCE;
                break;
            case 15:
                RefreshJob coroutine15 = new RefreshJob(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine15, 3);
                unit = Unit.INSTANCE;
                break;
            case 16:
                SyncSuspendLambda coroutine16 = new SyncSuspendLambda(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine16, 3);
                unit = Unit.INSTANCE;
                break;
            case 17:
                LoadRepliesSuspend coroutine17 = new LoadRepliesSuspend(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine17, 3);
                unit = Unit.INSTANCE;
                break;
            case 18:
                LoadContactsCoroutine coroutine18 = new LoadContactsCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine18, 3);
                unit = Unit.INSTANCE;
                break;
            case 19:
                SendDraftSuspend coroutine19 = new SendDraftSuspend(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine19, 3);
                unit = Unit.INSTANCE;
                break;
            case 20:
                RefreshSuspend coroutine20 = new RefreshSuspend(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine20, 3);
                unit = Unit.INSTANCE;
                break;
            case 21:
                RefreshClientsCoroutine coroutine21 = new RefreshClientsCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine21, 3);
                unit = Unit.INSTANCE;
                break;
            case 22:
                RefreshGroupsCoroutine coroutine22 = new RefreshGroupsCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine22, 3);
                unit = Unit.INSTANCE;
                break;
            // Codes 23 to 27 use classes from app.messages.
            case 23:
                RefreshContinuation coroutine23 = new RefreshContinuation(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine23, 3);
                unit = Unit.INSTANCE;
                break;
            // Written with its full package name because app.chat.SyncCoroutine already holds the
            // short name in this file.
            case 24:
                app.messages.SyncCoroutine coroutine24 = new app.messages.SyncCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine24, 3);
                unit = Unit.INSTANCE;
                break;
            case 25:
                RefreshSyncAction coroutine25 = new RefreshSyncAction(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine25, 3);
                unit = Unit.INSTANCE;
                break;
            case 26:
                SyncAction coroutine26 = new SyncAction(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine26, 3);
                unit = Unit.INSTANCE;
                break;
            case 27:
                ResetSyncAction coroutine27 = new ResetSyncAction(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine27, 3);
                unit = Unit.INSTANCE;
                break;
            // Code 28 uses ReloadCoroutine from app.reply.send.
            case 28:
                ReloadCoroutine coroutine28 = new ReloadCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine28, 3);
                unit = Unit.INSTANCE;
                break;
            // Reached by 29 and by every other value outside 0 to 28. The class is named in full
            // to keep it apart from the other two SyncCoroutine classes.
            default:
                app.reply.send.SyncCoroutine coroutine29 = new app.reply.send.SyncCoroutine(bottomSheetState, null);
                BuildersKt.launch(scope, null, null, coroutine29, 3);
                unit = Unit.INSTANCE;
                break;
        }
        // The job that launch returns is dropped, so callers get no handle to cancel or await it;
        // Unit is the only result.
        return unit;
    }
}
