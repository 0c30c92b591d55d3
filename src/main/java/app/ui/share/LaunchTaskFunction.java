/*
 * Turns a screen's coroutine scope and state into a no-argument callback that starts one
 * background job each time it is invoked. The kind fixed at construction picks which coroutine
 * block is built. Every branch builds its block from the shared state with null as the second
 * argument, hands it to BuildersKt.launch on the stored scope, and returns Unit right after that
 * call. Kinds 0 to 28 each map to one block, and any other value falls to the conversation sync
 * job. Calling invoke twice launches two separate jobs, and nothing here cancels or merges them.
 */
package app.ui.share;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import coroutines.BuildersKt;

import screen.ScreenState;

import app.login.ResendOtpCoroutine;
import app.login.SubmitOtpCoroutine;

import app.call.DialpadSuspendAction;

import dialer.DialerTaskCoroutine;
import app.dialer.SyncNumberCoroutine;
import app.dialer.SyncCountryCoroutine;
import app.dialer.ObserveNumberCoroutine;
import dialer.DialerSyncCoroutine;

import app.calling.live.WorkerRunner;
import app.calling.live.StoreStateUpdateTask;
import app.calling.live.ReconnectWatchJob;
import app.calling.live.RefreshSessionJob;
import app.calling.live.RefreshProfileJob;
import app.calling.live.ServiceDrainJob;
import app.calling.live.ServiceSyncJob;
import app.calling.live.ServicePollJob;
import app.calling.live.StoreSyncTask;
import app.calling.live.StoreFetchTask;

import app.contacts.SyncContactsCoroutine;
import app.contacts.LoadContactsCoroutine;
import app.contacts.ContactSaveCoroutine;
import app.contacts.WaitContinuation;

import app.session3.PollJob;

import country.CountryLoadCoroutine;

import app.chat.ArchiveThreadCoroutine;
import app.chat.ReloadCoroutine;
import app.chat.DeleteThreadCoroutine;

import app.messages.SyncConversationsJob;

import kotlin.jvm.functions.Function0;

public final class LaunchTaskFunction implements Function0 {

    /**
     * Scope passed to every launch call; it is the same scope whichever kind is chosen.
     */
    public final CoroutineScope scope;
    /**
     * Passed to the constructor of whichever block is built, so every job launched by this object
     * gets the same ScreenState instance.
     */
    public final ScreenState state;
    /**
     * Read only in invoke. It is never changed after construction, so one object always launches
     * the same kind of job.
     */
    public final int kind;

    /**
     * Stores the values without checks. A null scope or state only shows up when invoke builds and
     * launches a block.
     */
    public LaunchTaskFunction(CoroutineScope scope, ScreenState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Builds a new block on every call, so no block instance is reused between launches. The same
     * two nulls and trailing 3 go to launch in every branch, so all jobs start with identical
     * launch arguments.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 start blocks defined in this package: ShareLaunchCoroutine and
            // ItemClickCallback.
            case 0: {
                ShareLaunchCoroutine block = new ShareLaunchCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemClickCallback block = new ItemClickCallback(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 start the OTP resend and submit blocks from app.login.
            case 2: {
                ResendOtpCoroutine block = new ResendOtpCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                SubmitOtpCoroutine block = new SubmitOtpCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kind 4 starts the dialpad action from app.call.
            case 4: {
                DialpadSuspendAction block = new DialpadSuspendAction(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kinds 5 to 9 start dialer blocks. 5 and 6 come from the dialer package, and 7 to 9
            // come from app.dialer.
            case 5: {
                DialerSyncCoroutine block = new DialerSyncCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 6: {
                DialerTaskCoroutine block = new DialerTaskCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 7: {
                SyncNumberCoroutine block = new SyncNumberCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 8: {
                SyncCountryCoroutine block = new SyncCountryCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 9: {
                ObserveNumberCoroutine block = new ObserveNumberCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kinds 10 to 19 all start blocks from app.calling.live, in the same shape as every
            // other branch.
            case 10: {
                WorkerRunner block = new WorkerRunner(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 11: {
                StoreStateUpdateTask block = new StoreStateUpdateTask(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 12: {
                ReconnectWatchJob block = new ReconnectWatchJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 13: {
                RefreshSessionJob block = new RefreshSessionJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 14: {
                RefreshProfileJob block = new RefreshProfileJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 15: {
                ServiceDrainJob block = new ServiceDrainJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 16: {
                ServiceSyncJob block = new ServiceSyncJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 17: {
                ServicePollJob block = new ServicePollJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 18: {
                StoreSyncTask block = new StoreSyncTask(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 19: {
                StoreFetchTask block = new StoreFetchTask(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kinds 20 to 23 start blocks from app.contacts.
            case 20: {
                SyncContactsCoroutine block = new SyncContactsCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 21: {
                LoadContactsCoroutine block = new LoadContactsCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 22: {
                ContactSaveCoroutine block = new ContactSaveCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 23: {
                WaitContinuation block = new WaitContinuation(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kind 24 starts the poll job from app.session3, and kind 25 starts the country load
            // block.
            case 24: {
                PollJob block = new PollJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 25: {
                CountryLoadCoroutine block = new CountryLoadCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Kinds 26 to 28 start the chat blocks for archiving, reloading and deleting a thread.
            case 26: {
                ArchiveThreadCoroutine block = new ArchiveThreadCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 27: {
                ReloadCoroutine block = new ReloadCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            case 28: {
                DeleteThreadCoroutine block = new DeleteThreadCoroutine(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above. A value such as -1 or 29 still launches the
            // conversation sync job instead of doing nothing or throwing.
            default: {
                SyncConversationsJob block = new SyncConversationsJob(state, null);
                BuildersKt.launch(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
