/*
 * Turns hover and touch MotionEvents into per-pointer touch reports and into tap, double tap, long
 * press, rotation and zoom reports. One lazily created TouchGestureDetector holds all shared
 * state: active pointers by id, tap pointer ids, the down position and time, the pending flags,
 * the last rotation and zoom samples, and a handler for delayed messages. onTouchEvent handles
 * only hover actions, while onTouchFocus handles touch actions and first builds a view path that
 * it attaches to the reports. Down events register a pointer and schedule a long press, moves
 * update positions and either compute multi-pointer gestures or cancel pending taps, and ups post
 * tap messages or flush the last gesture samples.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interaction

import android.graphics.PointF
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.calllog.ui.ClassLookup
import app.input.Group
import app.input.IndexedValue
import app.input.Sample
import app.input.ScaledIndex
import app.input.Stroke
import app.input.TimedStroke
import app.input.ToolType
import app.input.TouchGestureDetector
import app.input.TrackedPointer
import app.ui.util.AppUtils
import app.viewhierarchy.Frame
import gesture.ScreenInteraction
import event.ViewInteraction
import gesture.ScaleSample
import mapping.MappingUtils
import mms.DispatchingAdapter
import upload.IdFactory
import util.CollectionUtils
import util.ViewUtils

/**
 * Interaction listener for Jetpack Compose views: reports hover and touch pointer events and
 * detects taps, double taps, long presses, rotation and zoom from them.
 */
class ComposeTouchHandler(owner: InteractionTracker) : InteractionListener(owner) {
    /**
     * Adapter built around this handler and passed to the detector; gesture reports cast its
     * target back to ComposeTouchHandler to read the current frame.
     */
    val callback: DispatchingAdapter
    /**
     * Latest frame from onFrameChanged, attached to rotation and zoom reports together with the
     * path; it may still be null when a gesture is reported.
     */
    var frame: Frame? = null

    /**
     * Created on the first event seen by either onTouchEvent or onTouchFocus, so hover and touch
     * share one pointer map, one set of flags and one handler.
     */
    var gestureDetector: TouchGestureDetector? = null

    init {
        callback = DispatchingAdapter(this, 7)
    }

    override fun onFrameChanged(frame: Frame) {
        this.frame = frame
    }

    /**
     * Only hover enter, move and exit are handled here; every other action returns without a
     * report.
     */
    override fun onTouchEvent(view: View, event: MotionEvent) {
        val context = view.context
        val gestureDetector = gestureDetector
            ?: TouchGestureDetector(context, callback).also { gestureDetector = it }

        // Wall-clock time, not event.eventTime, is used for reports and for all tap and double-tap
        // timing.
        val eventTime = System.currentTimeMillis()
        // Offset from view-local to screen coordinates, taken from the primary pointer and added
        // to every pointer's local position; for example rawX 120 with x 20 gives 100, so a
        // pointer at local 50 is reported at 150.
        val deltaX = event.rawX - event.x
        val deltaY = event.rawY - event.y
        val action = event.actionMasked and MotionEvent.ACTION_MASK
        val activePointers = gestureDetector.activePointers
        val toolType: ToolType
        val x: Int
        val y: Int
        val pointerId: Int

        when (action) {
            MotionEvent.ACTION_HOVER_MOVE -> {
                // A hover move for a pointer that no hover enter registered is dropped.
                val touchPointer = activePointers[AppUtils.actionPointerId(event)] ?: return
                x = (event.getX(event.actionIndex) + deltaX).toInt()
                y = (event.getY(event.actionIndex) + deltaY).toInt()
                // Coordinates are truncated to Int before comparing, so movement inside one pixel
                // (10.2 to 10.8, both 10) produces no report.
                if (touchPointer.x == x && touchPointer.y == y) {
                    return
                }
                touchPointer.x = x
                touchPointer.y = y
                pointerId = touchPointer.pointerId
                toolType = touchPointer.toolType
            }
            MotionEvent.ACTION_HOVER_ENTER -> {
                // Hover enter registers the pointer with its screen position; the report is sent
                // after the when block.
                val touchPointer = gestureDetector.trackPointer(event, deltaX, deltaY)
                x = touchPointer.x
                y = touchPointer.y
                pointerId = touchPointer.pointerId
                toolType = touchPointer.toolType
            }
            MotionEvent.ACTION_HOVER_EXIT -> {
                // While a mouse button is held, the exit is ignored and the pointer stays in the
                // active map.
                if (event.buttonState != 0) {
                    return
                }
                // Removes the pointer so later hover moves for it are dropped; an unknown pointer
                // returns with no report.
                val touchPointer = activePointers.remove(AppUtils.actionPointerId(event)) ?: return
                // Send a "pointer up" event if the hover exit is by a mouse with no button pressed.
                x = (event.getX(event.actionIndex) + deltaX).toInt()
                y = (event.getY(event.actionIndex) + deltaY).toInt()
                // Reported with the final flag set, as a lift is, and with no path.
                gestureDetector.callback.reportTouchEvent(
                    eventTime, touchPointer.pointerId, x, y, touchPointer.toolType,
                    true, null, true
                )
                return
            }
            else -> return
        }

        // Hover enter and move reports carry no path, and their final flag is false.
        gestureDetector.callback.reportTouchEvent(
            eventTime, pointerId, x, y, toolType, true, null, false
        )
    }

    override fun onTouchFocus(root: View, target: View?, event: MotionEvent) {
        // The path stays null when no target view is given, and every report from this call then
        // has no path.
        val path = target?.let { target ->
            ViewHierarchyPath.collectViewPath(target).also { path ->
                if (target.javaClass == composeViewClass) {
                    // Add the composable info as the last node of the path.
                    val holder = target.getTag(R.id.interaction_compose_target)
                            as? TargetElementHolder
                    // The composable node is added only when a hash was tagged: the hash string
                    // takes the resource id slot, positionInList the position, and no debug
                    // identifier.
                    holder?.elementHash?.run {
                        path.add(ElementNodeInfo(toString(), holder.positionInList, null))
                    }
                }
            }
        }
        // Looked up once per event and carried in tap and double-tap messages.
        val callToAction = ViewUtils.findCallToAction(root, target)

        val context = root.context
        // Same lazy creation as in onTouchEvent, so whichever method runs first creates the
        // detector for both.
        val gestureDetector = gestureDetector
            ?: TouchGestureDetector(context, callback).also { gestureDetector = it }

        val eventTime = System.currentTimeMillis()
        val deltaX = event.rawX - event.x
        val deltaY = event.rawY - event.y
        val action = event.action and MotionEvent.ACTION_MASK
        val pointers = gestureDetector.tapPointerIds
        // Despite its name this holds the detector's ViewConfiguration; only its scaledTouchSlop
        // is used, always squared against squared distances.
        val touchSlop = gestureDetector.viewConfiguration
        val handler = gestureDetector.handler

        val touchPointer: TrackedPointer
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Down registers the pointer; control falls through to the report and the tap or
                // long-press setup below.
                touchPointer =  gestureDetector.trackPointer(event, deltaX, deltaY)
            }
            else -> {
                val map = gestureDetector.activePointers
                val callback = gestureDetector.callback
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Flush stroke events for all pointers.
                        for (pointerIndex in 0 until event.pointerCount) {
                            // Pointers that were never registered by a down are skipped.
                            val associatedPointer = map[event.getPointerId(pointerIndex)] ?: continue
                            val x = (event.getX(pointerIndex) + deltaX).toInt()
                            val y = (event.getY(pointerIndex) + deltaY).toInt()
                            if (associatedPointer.x == x && associatedPointer.y == y) {
                                continue
                            }
                            associatedPointer.x = x
                            associatedPointer.y = y
                            callback.reportTouchEvent(
                                eventTime, associatedPointer.pointerId,
                                x, y, associatedPointer.toolType, false, path, false
                            )
                        }

                        val pointerCount = event.pointerCount
                        // With two or more pointers only rotation and zoom are computed, and the
                        // method returns before the tap slop checks.
                        if (pointerCount != 1) {
                            // Ids of all registered pointers, sent with each rotation and zoom
                            // report.
                            val touchPointers = MappingUtils.toIntArray(map.values) {
                                it.pointerId
                            }

                            // Rotation: average change of each pointer's angle around the focus.
                            val previousRotation = gestureDetector.lastRotation
                            // When no focus is computed, rotation is null, nothing is reported,
                            // and the stored sample is cleared.
                            val rotationFocus = TouchGestureDetector.computeFocus(event, deltaX, deltaY)
                            // Running total for the zoom loop only; it starts at zero on every
                            // move event.
                            var distanceChange = 0.0F
                            val rotation = if (rotationFocus == null) {
                                null
                            } else {
                                val pointerUp = AppUtils.isPointerUpAction(event)
                                val angles = ArrayList<IndexedValue>(event.pointerCount)
                                var angleChange = 0.0F
                                for (index in 0 until event.pointerCount) {
                                    if (pointerUp && event.actionIndex == index) {
                                        continue
                                    }
                                    // Vector from the pointer to the focus, in screen coordinates.
                                    val dx = rotationFocus.x - (event.getX(index) + deltaX)
                                    val dy = (rotationFocus.y - (event.getY(index) + deltaY)).toDouble()
                                    val pointerId = event.getPointerId(index)
                                    // Angle of that vector; for example an atan2 result of -90
                                    // degrees becomes 270.
                                    var angle = Math.toDegrees(Math.atan2(dy, dx.toDouble())).toFloat()
                                    // Maps a negative atan2 result into the range 0 to 360
                                    // degrees.
                                    if (angle < 0.0F) {
                                        angle += 360.0F
                                    }
                                    // A pointer missing from the previous sample uses its current
                                    // angle as the previous one, so it adds zero change.
                                    var previousAngle = previousRotation?.pointers
                                        ?.firstOrNull { it.pointerId == pointerId }
                                        ?.angle ?: angle
                                    // When the jump exceeds 270 degrees, the previous angle is
                                    // replaced by 360 minus itself; for example a previous 350 and
                                    // a current 5 give a previous 10 and a change of -5.
                                    if (Math.abs(previousAngle - angle) > 270.0F) {
                                        previousAngle = 360.0F - previousAngle
                                    }
                                    angles.add(IndexedValue(angle, pointerId))
                                    angleChange += angle - previousAngle
                                }
                                // Mean change per pointer; for example changes of +4 and +2
                                // average to 3.
                                val averageChange = angleChange / angles.size
                                // The angle is cumulative: with a previous angle of 10, that
                                // average gives 13, and a new gesture starts from 0.
                                val previousAngle = previousRotation?.angle ?: 0.0F
                                // Per-pointer angles are kept so the next move can match them by
                                // pointer id.
                                Sample(previousAngle + averageChange, rotationFocus, angles)
                            }
                            if (rotation != null) {
                                val focus = rotation.focus
                                // The adapter's target must be a ComposeTouchHandler, or this cast
                                // throws.
                                val targetHandler = callback.target as ComposeTouchHandler
                                // Sent on every move with the final flag false; the sample left
                                // over when the second-last pointer lifts is sent again with true.
                                InteractionTracker.report(
                                    ScreenInteraction(
                                        IdFactory.newId(), eventTime,
                                        touchPointers,
                                        DispatchingAdapter.toAttachmentList(path, targetHandler.frame),
                                        focus.x.toInt(), focus.y.toInt(),
                                        rotation.angle, false
                                    ),
                                    null
                                )
                            }
                            // Stored even when null, which resets the cumulative angle for the
                            // next move.
                            gestureDetector.lastRotation = rotation

                            // Zoom: average change of each pointer's distance to the focus.
                            val previousZoom = gestureDetector.lastZoom
                            // The focus is computed again from the same event for the zoom.
                            val zoomFocus = TouchGestureDetector.computeFocus(event, deltaX, deltaY)
                            val zoom = if (zoomFocus == null) {
                                null
                            } else {
                                val pointerUp = AppUtils.isPointerUpAction(event)
                                val distances = ArrayList<ScaledIndex>(event.pointerCount)
                                for (index in 0 until event.pointerCount) {
                                    if (pointerUp && event.actionIndex == index) {
                                        continue
                                    }
                                    val dx = zoomFocus.x - (event.getX(index) + deltaX)
                                    val dy = zoomFocus.y - (event.getY(index) + deltaY)
                                    val pointerId = event.getPointerId(index)
                                    val distance = Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
                                    // The previous distance is matched by pointer id; a new
                                    // pointer uses its current distance, which adds zero change.
                                    val previousDistance = (previousZoom?.entries as ArrayList<*>?)
                                        ?.firstOrNull { (it as ScaledIndex).pointerId == pointerId }
                                        ?.let { (it as ScaledIndex).distance } ?: distance
                                    distances.add(ScaledIndex(distance, pointerId))
                                    distanceChange = distance - previousDistance + distanceChange
                                }
                                // Mean change in distance per pointer, in pixels.
                                val averageChange = distanceChange / distances.size
                                // The scale is a cumulative integer: from 0 with changes of +10
                                // and +6 it becomes 8, and from 8 with an average of 2.6 it
                                // becomes 10 because toInt truncates.
                                val previousScale = previousZoom?.scale ?: 0
                                ScaleSample((previousScale + averageChange).toInt(), zoomFocus, distances)
                            }
                            if (zoom != null) {
                                // The stored focus is cast to PointF to read its coordinates.
                                val focus = zoom.focus as PointF
                                val targetHandler = callback.target as ComposeTouchHandler
                                InteractionTracker.report(
                                    ViewInteraction(
                                        IdFactory.newId(), eventTime,
                                        touchPointers,
                                        DispatchingAdapter.toAttachmentList(path, targetHandler.frame),
                                        focus.x.toInt(), focus.y.toInt(),
                                        zoom.scale, false
                                    ),
                                    null
                                )
                            }
                            // Stored even when null, so a failed focus restarts the scale at 0.
                            gestureDetector.lastZoom = zoom

                            return
                        }

                        // One pointer with no tap or long press pending has nothing more to track.
                        if (!gestureDetector.tapPending && !gestureDetector.longPressPending) {
                            return
                        }

                        // Screen distance from the down position; downX and downY were stored from
                        // the tracked pointer's screen coordinates.
                        val distanceX = event.x - gestureDetector.downX + deltaX
                        val distanceY = event.y - gestureDetector.downY + deltaY
                        val isWithinSlop = distanceY * distanceY + distanceX * distanceX <=
                                touchSlop.scaledTouchSlop * touchSlop.scaledTouchSlop

                        val deltaTime = eventTime - gestureDetector.downTime

                        val isBelowTapTimeout = deltaTime <= ViewConfiguration.getTapTimeout()
                        val isBelowLongPressTimeout = deltaTime <=
                                ViewConfiguration.getLongPressTimeout()

                        // Leaving the slop or exceeding the tap timeout cancels the tap for this
                        // stroke; only the next single-pointer down sets the flag again.
                        if (!isBelowTapTimeout || !isWithinSlop){
                            gestureDetector.tapPending = false
                            handler.removeMessages(MSG_TAP)
                        }

                        // Likewise, leaving the slop or passing the long-press timeout clears the
                        // flag and the scheduled long press.
                        if (!isBelowLongPressTimeout || !isWithinSlop) {
                            gestureDetector.longPressPending = false
                            handler.removeMessages(MSG_LONG_PRESS)
                        }
                        return
                    }
                    MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                        // Taken before the removal below, so the lifting pointer's id is included.
                        val touchPointers = MappingUtils.toIntArray(map.values) {
                            it.pointerId
                        }
                        val pointerId = AppUtils.actionPointerId(event)
                        // A lift for an unregistered pointer returns at once, leaving the pending
                        // flags and messages untouched.
                        touchPointer = map.remove(pointerId) ?: return
                        val x = (event.getX(event.actionIndex) + deltaX).toInt()
                        val y = (event.getY(event.actionIndex) + deltaY).toInt()
                        callback.reportTouchEvent(
                            eventTime, touchPointer.pointerId, x, y, touchPointer.toolType,
                            false, path, true
                        )

                        // pointerCount still includes the lifting pointer, so 2 means one pointer
                        // remains down.
                        when (event.pointerCount) {
                            // Flush gesture events on lifting the second last pointer.
                            2 -> {
                                // The last rotation sample is sent again with the final flag true
                                // to close the gesture.
                                gestureDetector.lastRotation?.let { sample ->
                                    val focus = sample.focus
                                    val targetHandler = callback.target as ComposeTouchHandler
                                    InteractionTracker.report(
                                        ScreenInteraction(
                                            IdFactory.newId(), eventTime,
                                            touchPointers,
                                            DispatchingAdapter.toAttachmentList(path, targetHandler.frame),
                                            focus.x.toInt(), focus.y.toInt(),
                                            sample.angle, true
                                        ),
                                        null
                                    )
                                }

                                // The last zoom sample is sent the same way, with its final flag
                                // true.
                                gestureDetector.lastZoom?.let { sample ->
                                    val focus = sample.focus as PointF
                                    val targetHandler = callback.target as ComposeTouchHandler
                                    InteractionTracker.report(
                                        ViewInteraction(
                                            IdFactory.newId(), eventTime,
                                            touchPointers,
                                            DispatchingAdapter.toAttachmentList(path, targetHandler.frame),
                                            focus.x.toInt(), focus.y.toInt(),
                                            sample.scale, true
                                        ),
                                        null
                                    )
                                }

                                // Cleared so the next two-pointer gesture starts from angle 0 and
                                // scale 0.
                                gestureDetector.lastRotation = null
                                gestureDetector.lastZoom = null
                            }
                            else -> {
                                // This also runs for lifts with three or more pointers, but
                                // tapPending is set only by a single-pointer down, and any second
                                // down clears it.
                                if (gestureDetector.tapPending) {
                                    val currentTapTimeout = eventTime - gestureDetector.downTime
                                    // Only a lift within the tap timeout of the down counts as a
                                    // tap.
                                    if (currentTapTimeout <= ViewConfiguration.getTapTimeout()) {
                                        // Ids build up across both taps of a double tap, because
                                        // the set is cleared only on a down that does not continue
                                        // one.
                                        pointers.add(touchPointer.pointerId)
                                        // The second tap of a double tap removes the pending
                                        // single tap, so only one double tap is reported, carrying
                                        // every collected id.
                                        if (gestureDetector.doubleTapPending) {
                                            handler.removeMessages(MSG_TAP)
                                            handler.removeMessages(MSG_DOUBLE_TAP)

                                            // Delayed by the double-tap timeout plus the tap
                                            // timeout.
                                            handler.sendMessageDelayed(
                                                Message.obtain(
                                                    handler,
                                                    MSG_DOUBLE_TAP,
                                                    Stroke(
                                                        eventTime,
                                                        CollectionUtils.toIntArray(pointers),
                                                        path,
                                                        callToAction
                                                    )
                                                ),
                                                (ViewConfiguration.getDoubleTapTimeout() +
                                                        ViewConfiguration.getTapTimeout()).toLong()
                                            )
                                        } else {
                                            // The single tap is delayed by the same window, so the
                                            // second tap of a double tap can still remove it
                                            // before it is delivered.
                                            handler.sendMessageDelayed(
                                                Message.obtain(
                                                    handler,
                                                    MSG_TAP,
                                                    TimedStroke(
                                                        eventTime,
                                                        touchPointer.pointerId,
                                                        path,
                                                        callToAction
                                                    )
                                                ),
                                                (ViewConfiguration.getDoubleTapTimeout() +
                                                        ViewConfiguration.getTapTimeout()).toLong()
                                            )
                                        }
                                        // Read by the next down to decide whether it starts a
                                        // double tap.
                                        gestureDetector.lastTapTime = eventTime
                                    }
                                }
                            }
                        }
                        // Any registered lift clears all pending state and the scheduled long
                        // press, so a long press never fires after a pointer lifts.
                        gestureDetector.doubleTapPending = false
                        gestureDetector.longPressPending = false
                        gestureDetector.tapPending = false
                        handler.removeMessages(MSG_LONG_PRESS)
                        return
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // A fresh timestamp is taken for the lift reports.
                        val now = System.currentTimeMillis()
                        // Every still-registered pointer is reported as lifted at its last known
                        // position, with no path.
                        for ((_, activePointer) in map) {
                            callback.reportTouchEvent(
                                now, activePointer.pointerId,
                                activePointer.x, activePointer.y, activePointer.toolType,
                                false, null, true
                            )
                        }
                        handler.removeMessages(MSG_LONG_PRESS)
                        // Clears the tap ids, the pointer map and the samples, so the next down
                        // starts with no pointers and no gesture history.
                        pointers.clear()
                        map.clear()
                        gestureDetector.lastRotation = null
                        gestureDetector.lastZoom = null
                        gestureDetector.doubleTapPending = false
                        gestureDetector.longPressPending = false
                        gestureDetector.tapPending = false
                        return
                    }
                    else -> return
                }
            }
        }

        // Reports the newly down pointer at the position trackPointer recorded.
        gestureDetector.callback.reportTouchEvent(
            eventTime, touchPointer.pointerId,
            touchPointer.x, touchPointer.y, touchPointer.toolType,
            false, path, false
        )

        // On a down, pointerCount includes the new pointer, so 1 means a single-finger stroke.
        when (event.pointerCount) {
            // Handle one finger.
            1 -> {
                // A second down close in time and place to the last tap starts a double tap.
                val distanceX = event.x - gestureDetector.downX + deltaX
                val distanceY = event.y - gestureDetector.downY + deltaY
                // downX, downY and lastTapTime still hold the previous tap here, because they are
                // overwritten only below, so the test compares this down with the previous tap's
                // down.
                val doubleTapPending = eventTime - gestureDetector.lastTapTime <
                        ViewConfiguration.getDoubleTapTimeout() &&
                        distanceY * distanceY + distanceX * distanceX <=
                        touchSlop.scaledTouchSlop * touchSlop.scaledTouchSlop

                gestureDetector.doubleTapPending = doubleTapPending

                gestureDetector.longPressPending = true
                gestureDetector.tapPending = true
                gestureDetector.downTime = eventTime
                gestureDetector.downX = touchPointer.x.toFloat()
                gestureDetector.downY = touchPointer.y.toFloat()

                // Ids from earlier taps are kept only while a double tap is in progress.
                if (!doubleTapPending) {
                    pointers.clear()
                }

                // The id of the pointer that went down, carried in the long-press message with the
                // path.
                val pointerId = AppUtils.actionPointerId(event)

                // Schedule a long press in case the pointer is held long enough.
                handler.sendMessageDelayed(
                    Message.obtain(
                        handler, MSG_LONG_PRESS, Group(pointerId, path)
                    ),
                    ViewConfiguration.getLongPressTimeout().toLong()
                )
            }
            // More than one pointer down cancels pending taps and long presses.
            else -> {
                // A second pointer ends any tap, double tap or long press in progress, and its
                // lift later flushes gesture samples instead.
                gestureDetector.longPressPending = false
                gestureDetector.doubleTapPending = false
                gestureDetector.tapPending = false
                handler.removeMessages(MSG_LONG_PRESS)
            }
        }
    }

    companion object {
        @JvmField
        val composeViewClass: Class<*>? =
            ClassLookup.findClass("androidx.compose.ui.platform.AndroidComposeView")

        /**
         * What codes the three message types posted to and removed from the detector's handler.
         */
        private const val MSG_TAP = 0
        private const val MSG_DOUBLE_TAP = 1
        private const val MSG_LONG_PRESS = 2
    }
}
