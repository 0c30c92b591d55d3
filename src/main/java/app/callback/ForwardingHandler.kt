/*
 * Adapts one wrapped target object to many callback interfaces, so a single class can act as a
 * task listener, scope callback, database query runner, open-helper factory, event-listener
 * factory and similar roles. The constructor stores the target and an integer kind. Methods that
 * serve several roles (handleResult, run, runQuery, onSuccess) branch on kind and cast target to
 * the type that branch expects. Single-role methods cast target without checking kind. A kind that
 * does not match its target fails with ClassCastException when the method is called, not at
 * construction.
 */
package app.callback

import android.app.Application
import android.content.Context

import builders.MetricsBuilder

import app.callbacks.CallbackDispatcher

import color.ColorUpdateParams

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.MessagingLambda

import androidx.compose.runtime.MutableState

import content.ContentState

import density.DensityProvider

import events.ResultEvent

import app.ui.compose.DispatchFunction1

import io.intercom.android.sdk.activities.IntercomSheetActivity
import io.intercom.android.sdk.fcm.IntercomFcmMessengerService
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.android.core.LifecycleWatcher
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.protocol.SentryId

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import lambdas.StoreLambda

import metrics.ClientMetrics
import metrics.DropReason

import okhttp3.Call
import okhttp3.EventListener

import persistence.LogStore

import ranges.Ranges
import ranges.Transformer

import result.ResultCallback
import result.ResultPayload

import scheduling.FlushTask
import scheduling.MetricsUploadTask

import seek.ContentLoadingState
import seek.DropdownMenuLambda

import snapshots.ListenerRegistry

import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory

import sqliteframework.FrameworkOpenHelper

import sync.CallStateSync
import sync.SyncHolder

import synchronization.CriticalSection

import transport.TransportContext
import libnames.*

/**
 * Shared callback implementation; [kind] selects which behaviour an instance
 * provides for the wrapped [target].
 */
class ForwardingHandler(
    val target: Any,
    val kind: Int,
) : OnSuccessListener<Any?>,
    DropdownMenuLambda,
    ResultCallback,
    OpenHelperFactory,
    OnCompleteListener<Any?>,
    ScopeCallback,
    CriticalSection,
    ContentState,
    Transformer,
    EventListener.Factory {

    // Wraps a two-argument observer with kind 18, the form registerListener expects. 18 matches no
    // explicit branch in the kind-switching methods.
    constructor(observer: (Any?, Any?) -> Unit) : this(observer, 18)

    // Kind 3 forwards the result to whatever function the MutableState holds at call time, so
    // reassigning the state redirects later results. Every other kind passes the result to the
    // sheet activity's static result handler.
    override fun handleResult(result: Any) {
        when (kind) {
            3 -> {
                (target as MutableState<Function1<Any?, Unit>>).value.invoke(result)
                return
            }
            else -> {
                val sheetActivity = target as IntercomSheetActivity
                IntercomSheetActivity.handleSheetResult(sheetActivity, result as ResultPayload)
                return
            }
        }
    }

    // Forwards the event unchanged to the wrapped params' update; kind is not consulted.
    override fun accept(ev: Any) {
        (this.target as ColorUpdateParams).update(ev as ResultEvent)
    }

    // The target cast runs first, so a target that is not a SyncHolder throws ClassCastException
    // before the input is looked at. The input is returned itself, only cast.
    override fun apply(p0: Any): Any {
        val call = (target as SyncHolder).javaClass
        return p0 as CallStateSync
    }

    /** Removes the wrapped observer from the registry. */
    fun registerListener() {
        @Suppress("UNCHECKED_CAST")
        val observer = target as Function2<Any?, Any?, Unit>
        // Reads and replaces the observers value while holding the registry lock, so this
        // read-modify-write does not interleave with other writers that take the same lock.
        synchronized(ListenerRegistry.lock) {
            ListenerRegistry.observers = ListenerRegistry.observers - observer
        }
    }

    // Kind selects one scope mutation. The transaction branches hold transactionLock so that the
    // check and the following set or clear happen as one step.
    override fun run(scope: Scope) {
        when (kind) {
            7 -> {
                val lifecycleWatcher = target as LifecycleWatcher
                // Only seeds the watcher while lastUpdatedSession is still zero. If the session or
                // its start time is missing, it returns early and keeps the zero, so a later call
                // can try again.
                if (lifecycleWatcher.lastUpdatedSession.get() == 0L) {
                    val appStartTime = scope.session ?: return
                    val appStartTimestamp = appStartTime.started?.clone() ?: return
                    // Stores the copied start Date as epoch milliseconds and marks the session
                    // fresh.
                    lifecycleWatcher.lastUpdatedSession.set((appStartTimestamp as Date).time)
                    lifecycleWatcher.isFreshSession.set(true)
                }
            }
            8 -> {
                val enabled = target as AtomicBoolean
                // The flag is set only when the scope has a session with a start time; otherwise
                // it keeps its previous value.
                val appStartTime = scope.session ?: return
                val appStartTimestamp = appStartTime.started?.clone() ?: return
                enabled.set(true)
            }
            9 -> {
                val listener = target as SentryGestureListener
                synchronized(scope.transactionLock) {
                    // Identity comparison clears the scope's transaction only if it is the very
                    // object held by the gesture listener, so a transaction set elsewhere
                    // survives.
                    if (scope.transaction === listener.activeTransaction) {
                        scope.clearTransaction()
                    }
                }
            }
            10 -> {
                val transaction = target as Ref.ObjectRef<ITransaction?>
                // Copies the scope's current transaction, possibly null, into the shared reference
                // for the caller to read.
                transaction.element = scope.transaction
            }
            11 -> {
                val transaction = target as ITransaction
                synchronized(scope.transactionLock) {
                    // Binds the transaction only when none is set, so an existing transaction is
                    // never replaced.
                    if (scope.transaction == null) {
                        scope.setTransaction(transaction)
                    }
                }
            }
            12 -> {
                val transaction = target as SentryNavigationListener
                synchronized(scope.transactionLock) {
                    // Clears only when the scope's transaction equals the navigation listener's
                    // active one.
                    if (scope.transaction == transaction.activeTransaction) {
                        scope.clearTransaction()
                    }
                }
            }
            else -> {
                // Default branch tags the scope with the current replay id and records the scope's
                // screen as the screen at capture start.
                val replayCapturer: BaseCaptureStrategy = target as SessionCaptureStrategy
                scope.replayId = replayCapturer.currentReplayId.get() as SentryId
                replayCapturer.screenAtStart.set(scope.screen)
            }
        }
    }

    // Scales the timestamp to a sample index and clamps it into [0, sampleCount - 1]. Example:
    // sampleRate 44100 and input 500000 give 500000*44100/1000000 = 22050; with 1000 samples that
    // clamps to 999. Multiplying before dividing keeps the fractional precision that integer
    // division would otherwise drop.
    override fun clampTimestamp(timestampMs: Long): Long {
        val renderer = target as ContentLoadingState
        return Ranges.clamp(timestampMs * renderer.sampleRate / 1000000L, 0L, renderer.sampleCount - 1L)
    }

    // Reads the provider's scale on every call; for example, scale 2.0 turns 8f into 16f.
    fun scaleByDensity(f: Float): Float {
        val density = target as DensityProvider
        return density.scale.current() * f
    }

    override fun createOpenHelper(configuration: OpenHelperConfig): OpenHelper {
        val context = this.target as Context
        val callback = configuration.callback
        val name = configuration.name
        // A null or empty name throws IllegalArgumentException before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    // Ignores the call and returns the same wrapped listener each time, so one listener instance
    // observes every call made through this factory.
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    // Kinds 14 to 16 and the default each run one store operation. Only 14 and 15 return a value;
    // 16 and the default return null.
    override fun runQuery(): Any? {
        val target = this.target
        when (kind) {
            14 -> {
                val store = target as LogStore
                // The builder and map go to the StoreLambda that tryWithCursor applies to the
                // dropped-events cursor; that call's result is cast to ClientMetrics.
                val builder = MetricsBuilder()
                builder.window = null
                builder.sourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    val result = LogStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        StoreLambda(store, map, builder, 8)
                    ) as ClientMetrics
                    // Marked successful only after the cursor work returns. If it throws,
                    // endTransaction in finally ends the transaction without committing.
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            15 -> {
                val store = target as LogStore
                // Events older than now minus retention expire. Example: clock 10000 and
                // retentionMs 3000 give cutoff 7000, so rows with timestamp below 7000 are
                // removed.
                val cutoffMs = store.clock.getTime() - store.config.retentionMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoffMs.toString())
                    // Counts expiring events per transport before deleting, so each drop is
                    // recorded as MESSAGE_TOO_OLD. The same cutoff argument feeds the delete,
                    // keeping counts and deletion consistent inside the transaction.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closes the cursor even if recording throws, and before the delete runs.
                        cursor.close()
                    }
                    // Returns the number of deleted rows. The drop records and the delete commit
                    // together or not at all.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            16 -> {
                // Clears every dropped-event counter and stamps the upload time in one
                // transaction, so the reset and the timestamp commit together.
                val store = (target as MetricsUploadTask).store as LogStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Default branch schedules each transport context returned by inTransaction,
                // passing 1 and false as given; an empty result schedules nothing.
                val target = target as FlushTask
                for (logEvent in (target.store as LogStore).inTransaction(MessagingLambda(16)) as Iterable<TransportContext>) {
                    target.scheduler.schedule(logEvent, 1, false)
                }
                return null
            }
        }
    }

    // Called whether the task succeeded or failed; hands the application and task to the messenger
    // service's static token handler.
    override fun onComplete(task: Task<Any?>) {
        IntercomFcmMessengerService.onTokenComplete(target as Application, task)
    }

    // Kinds 0 and 1 both go to SuccessHandler, 19 goes to DispatchFunction1, and every other kind
    // goes to CallbackDispatcher. The value may be null and is passed on unchanged.
    override fun onSuccess(p0: Any?) {
        when (kind) {
            0 -> (this.target as SuccessHandler).invoke(p0)
            1 -> (this.target as SuccessHandler).invoke(p0)
            19 -> (this.target as DispatchFunction1).invoke(p0)
            else -> (this.target as CallbackDispatcher).invoke(p0)
        }
    }
}
