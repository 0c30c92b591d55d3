/*
 * Runs messages on an Android Looper thread, choosing one of four behaviours by the kind fixed at
 * construction and treating target as that behaviour's object. Kind 0 drains a broadcast manager's
 * pending queue, kind 1 turns touch messages from a TouchTracker into recorded text, scroll, swipe
 * or long-press interactions, kind 2 feeds input buffers and parameters to a codec for a
 * BufferEnqueuer, and any other kind forwards dialog button clicks and dismissals. Senders select
 * the action through message.what and must put in message.obj the type that branch casts it to, or
 * the cast throws.
 */
package recording

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.input.Group
import app.input.PointerState
import app.input.Stroke
import app.input.TimedStroke
import app.input.TouchTracker
import app.interaction.ComposeTouchHandler
import app.interaction.InteractionTracker
import broadcast.BroadcastRecord
import codec.BufferEnqueuer
import codec.MessageParams
import gesture.LongPressInteraction
import gesture.ScrollInteraction
import gesture.SwipeInteraction
import gesture.TextInteraction
import java.lang.ref.WeakReference
import mms.DispatchingAdapter
import upload.SequenceNumbers

class MessageHandler : Handler {
    /**
     * Untyped so one class can serve every kind; each branch casts it to the type it needs, and
     * with the no-argument constructor it stays null until assigned.
     */
    var target: Any? = null

    val kind: Int

    /**
     * Uses the calling thread's Looper through the no-argument Handler constructor, and the dialog
     * behaviour.
     */
    constructor() : super() {
        kind = 3
    }

    /**
     * Touch messages are always handled on the main thread.
     */
    constructor(touchTracker: TouchTracker) : super(Looper.getMainLooper()) {
        kind = 1
        target = touchTracker
    }

    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> {
                if (message.what == 1) {
                    val manager = target as BroadcastManager
                    var size: Int
                    var records: Array<BroadcastRecord?>
                    do {
                        // Snapshotting and clearing under manager.lock means broadcasts queued
                        // afterwards wait for the next message instead of being taken twice; an
                        // empty queue ends handling here.
                        synchronized(manager.lock) {
                            size = manager.pendingBroadcasts.size
                            if (size <= 0) return
                            records = arrayOfNulls(size)
                            manager.pendingBroadcasts.toArray(records)
                            manager.pendingBroadcasts.clear()
                        }
                    } while (size <= 0)
                    val first = records[0]
                    // Delivering the taken records always ends in a NullPointerException.
                    throw NullPointerException()
                }

                // Messages other than what 1 go to the base Handler.
                super.handleMessage(message)
            }
            1 -> {
                // what 0 is a single-pointer text interaction, 1 a multi-pointer stroke, 2 a long
                // press; any other value records nothing.
                val what = message.what
                val tracker = target as TouchTracker
                if (what != 0) {
                    if(what != 1) {
                        if(what == 2) {
                        val longPress = message.obj as Group
                            val currentTimeMillis = System.currentTimeMillis()
                            // If no PointerState is stored for the group's pointer id, nothing is
                            // recorded; the time is taken at handling, not from the gesture.
                            val pointer = tracker.pointers[longPress.pointerId] as PointerState?
                            if (pointer != null) {
                                val handler = tracker.adapter.touchHandler as ComposeTouchHandler
                                InteractionTracker.invoke(
                                    LongPressInteraction(
                                        SequenceNumbers.current++,
                                        currentTimeMillis,
                                        intArrayOf(pointer.id),
                                        DispatchingAdapter.toAttachmentList(
                                            longPress.touches,
                                            handler.frame
                                        )
                                    ), null
                                )
                            }
                        }
                    }
                    else {
                        val multiTap = message.obj as Stroke
                        val pointerIds = multiTap.pointerIds
                        val length = pointerIds.size
                        val touches = multiTap.touches
                        // Exactly two pointers make a scroll with no target, e.g. ids [3, 7]; any
                        // other count, such as [3] or three ids, makes a swipe carrying the
                        // stroke's target.
                        if (length == 2) {
                            val adapter = tracker.adapter
                            val handler = adapter.touchHandler as ComposeTouchHandler
                            InteractionTracker.invoke(
                                ScrollInteraction(
                                    SequenceNumbers.nextSequenceNumber(),
                                    multiTap.time,
                                    pointerIds,
                                    DispatchingAdapter.toAttachmentList(
                                        touches,
                                        handler.frame
                                    )
                                ), null
                            )
                        } else {
                            val adapter = tracker.adapter
                            val interactionTarget = multiTap.target
                            val handler = adapter.touchHandler as ComposeTouchHandler
                            InteractionTracker.invoke(
                                SwipeInteraction(
                                    SequenceNumbers.nextSequenceNumber(),
                                    multiTap.time,
                                    pointerIds,
                                    DispatchingAdapter.toAttachmentList(touches, handler.frame)
                                ), interactionTarget
                            )
                        }
                    }
                } else {
                    // The tap's own time, single pointer id and target are recorded.
                    val tap = message.obj as TimedStroke
                    val adapter = tracker.adapter
                    val interactionTarget = tap.target
                    val handler = adapter.touchHandler as ComposeTouchHandler
                    InteractionTracker.invoke(
                        TextInteraction(
                            SequenceNumbers.nextSequenceNumber(),
                            tap.time,
                            intArrayOf(tap.pointerId),
                            DispatchingAdapter.toAttachmentList(tap.touches, handler.frame)
                        ), interactionTarget
                    )
                }
            }
            2 -> {
                val enqueuer = target as BufferEnqueuer

                val what = message.what
                // Set only for what 1 and 2, the only cases that hand their MessageParams back to
                // the pool below.
                var params: MessageParams? = null
                if (what != 1) {
                    if (what != 2) {
                        // what 3 only opens enqueuer.condition and carries no params.
                        if (what != 3) {
                            if(what != 4) {
                                // Unknown what values are not thrown on this thread; an
                                // IllegalStateException whose message is the number, e.g. "7", is
                                // stored instead.
                                val pending = enqueuer.pendingException
                                val e = IllegalStateException(message.what.toString());
                                // The loop stops once this exception is stored or another one is
                                // already present, so the first recorded error is kept and later
                                // ones are dropped.
                                while(!pending.compareAndSet(null, e) && pending.get() == null) {
                                }
                            }
                            else {
                                val obj = message.obj as Bundle?
                                try {
                                    // A RuntimeException from the codec is stored in
                                    // pendingException rather than ending the handler thread, as
                                    // in the buffer cases.
                                    enqueuer.codec.setParameters(obj)
                                } catch(e:RuntimeException) {
                                    val pending = enqueuer.pendingException;
                                    while(!pending.compareAndSet(null, e) && pending.get() == null) {
                                    }
                                }
                            }
                        }
                        else enqueuer.condition.open();
                    }
                    else {
                        params = message.obj as MessageParams
                        val index = params.index
                        val cryptoInfo = params.cryptoInfo
                        val presentationTimeUs = params.presentationTimeUs
                        val flags = params.flags
                        try {
                            // Secure queueing is serialized across enqueuers through the shared
                            // secureQueueLock; the offset is always 0.
                            synchronized(BufferEnqueuer.secureQueueLock) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
                            }
                        }
                        catch(e:RuntimeException) {
                            val pending = enqueuer.pendingException;
                            while(!pending.compareAndSet(null, e) && pending.get() == null) {
                            }
                        }
                    }
                }
                else {
                    // what 1 queues a plain buffer of params.size bytes from offset 0.
                    params = message.obj as MessageParams
                    val index = params.index
                    val size = params.size
                    val presentationTimeUs = params.presentationTimeUs
                    val flags = params.flags
                    try {
                        enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
                    }
                    catch(e:RuntimeException) {
                        val pending = enqueuer.pendingException;
                        while(!pending.compareAndSet(null, e) && pending.get() == null) {
                        }
                    }
                }

                // The params return to the shared pool whether or not queueing succeeded, so the
                // sender must not reuse this object; the pool is locked while adding.
                if(params != null) {
                    val pool = BufferEnqueuer.paramsPool;
                    synchronized(pool) {
                        pool.add(params)
                    }
                }

            }
            else -> {
                // what 1 dismisses the dialog passed in obj; values other than 1 and -1 to -3 are
                // ignored.
                val what = message.what

                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL; the listener in obj gets that value and the weakly held dialog,
                // which is null once collected.
                if (what == -3 || what == -2 || what == -1) {
                    (message.obj as DialogInterface.OnClickListener).onClick(
                        (target as WeakReference<DialogInterface>).get(),
                        message.what
                    )
                }
                else if (what == 1) {
                    (message.obj as DialogInterface).dismiss()
                }

            }
        }
    }
}
