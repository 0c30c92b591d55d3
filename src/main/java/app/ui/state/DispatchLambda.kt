/*
 * Runs many small two-argument callbacks through one class. invoke casts captured, p1 and p2 to
 * the types that the branch chosen by opcode expects, then does that branch's work: pointer and
 * alignment helpers, header writing, pager and prefetch updates, selection ordering, composing and
 * drawing, sheet anchor calculation, flow context checks, snapshot change routing and replay frame
 * saving. Each instance serves exactly one branch, so its captured object must match that branch
 * or the cast throws ClassCastException. Branch 19 holds another DispatchLambda and passes each
 * header line to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.state

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.http.HeaderRules
import app.io.TextSink
import app.net.HeaderMap
import app.paging.HintPriority
import app.paging.PrefetchDirection
import app.paging.PrefetchHints
import app.paging.ViewportHint
import app.auth.ui.ParseException
import app.auth.ui.ParseResult
import app.ui2.AnchorMap
import app.ui.anchors.AnchorsConfig
import app.ui.animation.FloatValueHolder
import app.ui.common.DragDeltaTarget
import app.ui.common.ResolvableText
import app.ui.core.DrawLayerAction
import app.ui.input.HitTestMode
import material.MaterialText
import app.ui.material.ModalSheetState
import app.ui.material.ModalSheetValue
import app.ui2.SheetAnchors
import app.ui.material.SheetAnchorsConfig
import app.ui.material.SheetAnchorsLambda
import app.ui.material.SnackbarMessage
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import app.ui.material3.ScrollSession
import app.ui.material3.ScrollSessionJob
import app.ui.material3.SessionMetrics
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayFrame
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import libnames.*

// Several two-argument lambda bodies share this class; opcode selects the body to run.
class DispatchLambda(val captured: Any?, val opcode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The return value depends on the branch: Unit for side-effect branches, otherwise a Boolean,
    // Int, Long, IntOffset, comparison result, Pair or parse result. Any opcode outside 0 to 28
    // falls through to the replay-frame branch.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.opcode) {
            // Touch-slop callback: marks the change consumed and stores the distance past the slop
            // in the shared FloatRef, where the waiting caller reads it after the wait returns.
            0 -> {
                val change = p1 as PointerInputChange
                val overSlop = (p2 as Number).toFloat()
                change.consume()
                (captured as Ref.FloatRef).element = overSlop
                Unit
            }
            // Launches LayoutJob on the state's scope with the given x and y, and returns true
            // without waiting for the job.
            1 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val screenLocation = captured as ActiveCallState
                screenLocation.coroutineScope.launch(block = LayoutJob(screenLocation, x, y, null))
                true
            }
            // Offset of zero-width content within space. With bias 0 and space 100 this gives 50,
            // and the bias is mirrored for right-to-left layouts.
            2 -> {
                val space = (p1 as Number).toInt()
                val layoutDirection = p2 as LayoutDirection
                (captured as BiasAlignment.Horizontal).align(0, space, layoutDirection)
            }
            // Offset of zero-height content within the given height, with x fixed at 0. A centered
            // alignment and height 80 give IntOffset(0, 40).
            3 -> {
                val size = p1 as IntSize
                val verticalAlignment = captured as Alignment.Vertical
                IntOffset(0, verticalAlignment.align(0, size.height))
            }
            // Aligns an empty size inside size, which gives the alignment's anchor point. Center
            // on 100x60 gives (50, 30).
            4 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                (captured as Alignment).align(IntSize.Zero, size, layoutDirection)
            }
            // Uses only the horizontal part, so the y offset is always 0.
            5 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                IntOffset((captured as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
            }
            // Builds one header line as key, colon, the values joined by semicolons, then CRLF.
            // For key Accept and values a and b this is "Accept: a;b\r\n", and an empty list gives
            // "Accept: \r\n".
            6 -> {
                val key = p1 as String
                val values = p2 as List<*>
                val line = values.joinToString(";", key + ": ", "\r\n")
                (captured as TextSink).write(0, line.length, line)
                Unit
            }
            7 -> {
                // p1 is ignored. The page in p2 is clamped into the pager's range before it is
                // stored as the programmatic scroll target.
                val pagerState = captured as PagerState
                val newTargetPage = pagerState.coerceInPageRange((p2 as Number).toInt())
                pagerState.programmaticScrollTargetPage = newTargetPage
                Unit
            }
            // The same hint is checked against both holders. Each holder takes the hint and emits
            // it only when it outranks that holder's current hint for its own direction, so one
            // call can update none, one or both.
            8 -> {
                val prefetchHints = p1 as PrefetchHints
                val prefetchHints2 = p2 as PrefetchHints
                val hint = captured as ViewportHint
                if (HintPriority.shouldPrioritizeOver(hint, prefetchHints.hint, PrefetchDirection.PREPEND)) {
                    prefetchHints.hint = hint
                    prefetchHints.updates.tryEmit(hint)
                }
                if (HintPriority.shouldPrioritizeOver(hint, prefetchHints2.hint, PrefetchDirection.APPEND)) {
                    prefetchHints2.hint = hint
                    prefetchHints2.updates.tryEmit(hint)
                }
                Unit
            }
            9 -> {
                // p1 is ignored. Returns the id as a Long when the registrar reports a selection
                // for it, otherwise null.
                val selectableId = (p2 as Number).toLong()
                val registrar = captured as SelectionRegistrar
                if (registrar.hasSelection(selectableId)) selectableId else null
            }
            10 -> {
                // Resolves the text inside its own replace group. The start and end calls must
                // stay paired around the resolve.
                val composer = p1 as Composer
                composer.startReplaceGroup(-1451087197)
                val resolved = (captured as ResolvableText).resolvedString(composer, 0)
                composer.endReplaceGroup()
                resolved
            }
            11 -> {
                (captured as DragDeltaTarget).applyDelta(p2 as Offset)
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and the composer reports skipping, the whole
                // group is skipped and no content runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits one layout node per content lambda, in list order. Each pass starts a
                    // reusable node, creates it on insert or reuses the existing one, sets its key
                    // hash, runs the content, then ends the node. Changing this order would
                    // unbalance the composer's node groups.
                    val contents = captured as List<Function2<Composer, Int, Unit>>
                    for (index in contents.indices) {
                        val content = contents[index]
                        val compositeKeyHash = composer.compoundKeyHash
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is applied only on insert or when it differs from the
                        // remembered value, so unchanged nodes are not updated again.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        content.invoke(composer, 0)
                        composer.endNode()
                    }
                }
                Unit
            }
            13 -> {
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer?
                val coordinator = captured as NodeCoordinator
                // Only placed nodes draw. The flag records a skipped draw for unplaced nodes so
                // other code can tell that the layer was not drawn.
                if (coordinator.layoutNode.isPlaced) {
                    // Drawing runs under read observation, with onCommitAffectingLayer as the
                    // callback for state read during the draw.
                    coordinator.snapshotObserver.observeReads(
                        coordinator,
                        NodeCoordinator.onCommitAffectingLayer,
                        DrawLayerAction(coordinator, canvas, layer, 11)
                    )
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                // Same skip rule as branch 12. Otherwise the view's Content is composed directly.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as AbstractComposeView).Content(composer, 0)
                }
                Unit
            }
            // Comparator for selectables: top to bottom, then left to right, in the container's
            // coordinates. Missing coordinates count as the origin. Positions (10, 5) and (3, 5)
            // share y and give a positive result, and (0, 20) against (50, 10) is also positive
            // because y decides first.
            15 -> {
                val screenLocation = p1 as Selectable
                val screenLocation2 = p2 as Selectable
                val coordinates = screenLocation.getLayoutCoordinates()
                val coordinates2 = screenLocation2.getLayoutCoordinates()
                val container = captured as LayoutCoordinates
                val position = if (coordinates != null) container.localPositionOf(coordinates, Offset.Zero) else Offset.Zero
                val position2 = if (coordinates2 != null) container.localPositionOf(coordinates2, Offset.Zero) else Offset.Zero
                if (position.y == position2.y) {
                    compareValues(position.x, position2.x)
                } else {
                    compareValues(position.y, position2.y)
                }
            }
            // Builds modal sheet anchors from the measured sheet size and the maximum height, and
            // picks the value to settle on.
            16 -> {
                val sheetSize = p1 as IntSize
                val fullHeight = (p2 as Constraints).maxHeight.toFloat()
                val sheetState = captured as ModalSheetState
                val anchorsBuilder = SheetAnchorsLambda(fullHeight, sheetState, sheetSize)
                val anchorsConfig = SheetAnchorsConfig()
                anchorsBuilder.invoke(anchorsConfig)
                val anchorPositions = anchorsConfig.anchors
                val newAnchors = SheetAnchors(anchorPositions)
                val draggableState = sheetState.anchoredDraggableState
                // isInitialized is true when the draggable state already has anchor positions.
                val isInitialized = draggableState.anchors.positions.size > 0
                var currentValue = draggableState.currentValueState.value as ModalSheetValue
                // The current value is kept only on first layout, and only if the new anchors
                // contain it. Otherwise it is taken from the target: Hidden stays Hidden, and any
                // expanded target prefers HalfExpanded, then Expanded, then Hidden. With anchors
                // for Hidden and Expanded only, an Expanded target gives Expanded. If HalfExpanded
                // also exists, the same target gives HalfExpanded.
                if (isInitialized || !anchorPositions.containsKey(currentValue)) {
                    currentValue = when (draggableState.targetValueState.value as ModalSheetValue) {
                        ModalSheetValue.Hidden -> ModalSheetValue.Hidden
                        ModalSheetValue.HalfExpanded, ModalSheetValue.Expanded -> when {
                            anchorPositions.containsKey(ModalSheetValue.HalfExpanded) -> ModalSheetValue.HalfExpanded
                            anchorPositions.containsKey(ModalSheetValue.Expanded) -> ModalSheetValue.Expanded
                            else -> ModalSheetValue.Hidden
                        }
                    }
                }
                Pair(newAnchors, currentValue)
            }
            17 -> {
                val composer = p1 as Composer
                // Same skip rule as branch 12. Otherwise the snackbar's text is composed.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialText.text(
                        (captured as SnackbarMessage).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            18 -> {
                val input = p1 as String
                val position = (p2 as Number).toInt()
                val alternatives = captured as Array<Function2<String, Int, Any?>>
                // Throws when the array is empty, when every alternative throws, or when the first
                // alternative that does not throw returns null. In each case the ParseException
                // carries the input and the position.
                var parseResult: ParseResult? = null
                // The first alternative that does not throw decides the result.
                for (alternative in alternatives) {
                    try {
                        parseResult = alternative.invoke(input, position) as ParseResult?
                    } catch (e: ParseException) {
                        continue
                    }
                    break
                }
                parseResult ?: throw ParseException(input, "no alternatives matched", position)
            }
            19 -> {
                val key = p1 as String
                val values = p2 as List<String>
                // Content-Length and Content-Type are dropped here entirely, so they are never
                // passed to the appender.
                if ("Content-Length" != key && "Content-Type" != key) {
                    val appender = captured as DispatchLambda
                    // Headers in this set are written once per value, the rest as one comma-joined line.
                    if (HeaderRules.separateValueHeaders.contains(key)) {
                        for (value in values) {
                            appender.invoke(key, value)
                        }
                    } else {
                        // Values are joined with a bare comma, so gzip and br become "gzip,br".
                        appender.invoke(key, values.joinToString(","))
                    }
                }
                Unit
            }
            // p2 is ignored. The number in p1 is written as a float into the holder's state.
            20 -> {
                (captured as FloatValueHolder).valueState.floatValue = (p1 as Number).toFloat()
                Unit
            }
            21 -> {
                val rect = (p1 as RectF).toComposeRect()
                val rect2 = (p2 as RectF).toComposeRect()
                // One mode tests whether the two rects overlap. Every other mode tests whether the
                // first rect's center lies inside the second, with left and top edges included and
                // right and bottom excluded. Center (5, 5) is inside (5, 5, 20, 20) but outside
                // (0, 0, 5, 5).
                when ((captured as HitTestMode).mode) {
                    24 -> rect.overlaps(rect2)
                    else -> {
                        val center = rect.center
                        center.x >= rect2.left && center.x < rect2.right && center.y >= rect2.top &&
                            center.y < rect2.bottom
                    }
                }
            }
            22 -> {
                (captured as HeaderMap).appendAll(p1 as String, p2 as List<*>)
                Unit
            }
            23 -> {
                (captured as HttpURLConnection).addRequestProperty(p1 as String, p2 as String)
                Unit
            }
            // Launches the drag job, then updates the session metrics within this call, with the
            // minimum size converted to pixels using the layout node's density. The update does
            // not wait for the launched job.
            24 -> {
                val dragAmount = p2 as Offset
                val scrollSession = captured as ScrollSession
                scrollSession.coroutineScope.launch(block = ScrollSessionJob(scrollSession, dragAmount, null))
                SessionMetrics.update(
                    scrollSession.trackState,
                    scrollSession.startBound,
                    scrollSession.endBound,
                    with(scrollSession.requireLayoutNode().density) { SessionMetrics.minimumSize.toPx() },
                    scrollSession.reverse
                )
                Unit
            }
            // Same anchor computation as branch 16, but for BottomSheetState. The value is always
            // taken from the target, with no first-layout check, and PartiallyExpanded is
            // preferred over Expanded.
            25 -> {
                val sheetSize = p1 as IntSize
                val fullHeight = (p2 as Constraints).maxHeight.toFloat()
                val sheetState = captured as BottomSheetState
                val anchorsBuilder = SheetAnchorsLambda(fullHeight, sheetSize, sheetState)
                val anchorsConfig = AnchorsConfig()
                anchorsBuilder.invoke(anchorsConfig)
                val anchorPositions = anchorsConfig.anchors
                val newAnchors = AnchorMap(anchorPositions)
                val newTarget = when (sheetState.anchoredDraggableState.targetValueState.value as BottomSheetValue) {
                    BottomSheetValue.Hidden -> BottomSheetValue.Hidden
                    BottomSheetValue.PartiallyExpanded, BottomSheetValue.Expanded -> when {
                        anchorPositions.containsKey(BottomSheetValue.PartiallyExpanded) -> BottomSheetValue.PartiallyExpanded
                        anchorPositions.containsKey(BottomSheetValue.Expanded) -> BottomSheetValue.Expanded
                        else -> BottomSheetValue.Hidden
                    }
                }
                Pair(newAnchors, newTarget)
            }
            // Fold step over the emitting coroutine's context. count gains one for each element
            // that matches the collector's context. A mismatch for a non-Job key returns
            // Int.MIN_VALUE, and later steps add at most 1, so the total stays far below any valid
            // count.
            26 -> {
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walk up from the emitting job, skipping scope coroutines.
                    var emissionParentJob: Job? = null
                    // The walk stops at the collector's job or at the first job that is not a
                    // ScopeCoroutine, and yields null if the chain runs out. Emitting from
                    // coroutineScope inside the collector reaches collectJob and passes. Emitting
                    // from a launched child stops at that child and throws.
                    var job: Job? = element as Job
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // The Job element counts only when the collector's context has a job.
                    if (collectJob != null) count + 1 else count
                } else {
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
            27 -> {
                val set = p1 as Set<*>
                val recomposer = captured as Recomposer
                var continuation: CancellableContinuation<Unit>? = null
                // Runs only under stateLock, and only while the recomposer's state is at least
                // Idle. Changed objects are queued when they are read in composition or are not
                // StateObjectImpl.
                synchronized(recomposer.stateLock) {
                    if (recomposer._state.value >= Recomposer.State.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        // Both loops apply the same filter. The wrapper's inner set is iterated
                        // directly.
                        if (set is ScatterSetWrapper<*>) {
                            set.set.forEach { element ->
                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind.Composition)) {
                                    invalidations.add(element as Any)
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                invalidations.add(element as Any)
                            }
                        }
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // The continuation is resumed after the lock is released, so the resumed work
                // never runs while stateLock is held.
                continuation?.resume(Unit)
                Unit
            }
            28 -> {
                val set2 = p1 as Set<*>
                // Forwards the whole change set when any element might be read by a snapshot flow.
                // trySend does not suspend.
                val maybeObserved = if (set2 is ScatterSetWrapper<*>) {
                    set2.set.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }
                } else {
                    set2.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }
                }
                if (maybeObserved) {
                    (captured as Channel<Set<*>>).trySend(set2)
                }
                Unit
            }
            else -> {
                val replayCache = p1 as ReplayCache
                val frameTimestamp = (p2 as Number).toLong()
                val bitmap = captured as Bitmap
                // Nothing is saved when there is no cache directory. Timestamp 1500 gives
                // "1500.jpg". createNewFile keeps an existing file, and FileOutputStream then
                // truncates it. The frame is recorded only after the stream is closed, at quality
                // 80.
                if (replayCache.replayCacheDir != null) {
                    val file = File(replayCache.replayCacheDir, "$frameTimestamp.jpg")
                    file.createNewFile()
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                        stream.flush()
                    }
                    replayCache.frames.add(ReplayFrame(file, frameTimestamp))
                }
                Unit
            }
        }
    }
}
