/*
 * Runs one of many small callbacks through a single Function1, where the integer kind picks the
 * branch and payload and target are cast inside that branch to the types it expects. The branches
 * place layout children, draw a path over content, forward pointer, drag and scroll input,
 * register window-inset listeners, build grid span constraints, shape navigation options and back
 * stack entries, parse profile-style configuration text, draw captured surfaces and view trees,
 * and wrap overscroll edge effects by reflection. Kinds 27 and 28 work as a pair: 27 builds a
 * kind-28 instance through the secondary constructor and calls it once per edge field name. If
 * payload, target or the argument do not match the branch's casts, a ClassCastException is raised
 * at the cast. Any kind not listed falls into the last branch, which compares EditValue instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import android.content.Context
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.EdgeEffect
import androidx.lifecycle.C_2
import configfile.ConfigFileParsing
import configfile.ConfigLine
import configfile.ConfigParseException
import configfile.ProfileToken
import configfile.PropertyToken
import configfile.TokenClassifier
import configfile.UnknownToken
import disposables.DisposeAction
import drawing.DrawPaths
import editing.EditValue
import errors.InvalidBranchException
import foundation.LineReaderLambda
import foundation.OffsetLayoutNode
import geometry.OffsetUtils
import gestures.DragDefaults
import gestures.DragNode
import gestures.DragStopped
import gestures.OffsetBox
import androidx.compose.foundation.gestures.Orientation
import gestures.PendingDeltaHolder
import gestures.PendingRequest
import gestures.RequestHolder
import gestures.ScrollConsumer
import gestures.ScrollDragScope
import gestures.ScrollableNode
import gestures.ScrollingLogic
import hierarchy.DestinationHierarchy
import input.DispatchState
import input.NodeVisitorLambda
import input.PointerChange
import input.TouchInteropFilter
import input.TouchInteropInput
import insets.InsetsHolder
import insets.PropertyCollectorLambda
import androidx.compose.foundation.interaction.Interaction
import interaction.InteractionSourceImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.ui.Placeable
import app.ui.PlacementScope
import lazygrid.GridConstraintsProvider
import lazygrid.GridSpan
import lazygrid.GridSpanProvider
import lazylayout.LazyLayoutPinner
import androidx.compose.ui.layout.MeasureResult
import lazylist.MeasuredItem
import modifier.ModifierElement
import navgraph.StartDestinationFinder
import navhost.NavHostDisposable
import navhost.NavHostNavigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import navigation.PopUpToLambda
import node.NodeDrawScope
import node.NodeLocals
import packing.IntPacking
import packing.InteractionHistoryKt
import androidx.paging.CombinedLoadStates
import paging.ItemSnapshotList
import androidx.paging.LoadState
import paging.LoadStates
import paging.LoadType
import androidx.paging.compose.LazyPagingItems
import pagingcompose.PagingPlaceholderKey
import pagingstate.LoadStatesTracker
import platform.PlatformLocals
import platform.ViewConfig
import pointertracking.TrackerUtils
import reflection.ReflectionUtils
import replay.CaptureCanvasHolder
import replay.SurfaceCaptureRegistry
import replayview.OverscrollPatcher
import replayview.ViewCaptureSession
import replayview.WrappedEdgeEffect
import runtime.SnapshotStateValue
import app.ui.compose.SetupAction
import app.interaction.InteractionHistory
import units.ConstraintsValue
import units.IntOffsetValue
import units.VelocityUtils
import util.CommonUtils
import viewcompat.ViewListeners
import viewcompat.ViewSupport
import viewtree.ViewDescription
import viewtree.ViewNode
import libnames.*

/** [kind] selects the invoked function body; [payload] and [target] are its captured values. */
class DispatchLambda(
    val kind: Int,
    val payload: Any?,
    val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Builds a kind-28 instance. The object that owns the edge-effect fields becomes the payload
    // and the context becomes the target, so each call only needs the field name as its argument.
    constructor(context: Context, field: Any?) : this(28, field, context)

    // Most branches return Unit. Kinds 13, 17 and 20 return a DisposeAction and kind 19 returns a
    // NavHostDisposable. Kind 14 returns a list, kind 16 returns an entry or null, kind 24 returns
    // the computed state, kind 25 returns a key and kind 27 returns true.
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Places the child at the origin with the layer block that the node holds when
                // placement runs.
                PlacementScope.placeWithLayer(p1 as PlacementScope, payload as Placeable, 0, 0, (target as LayerModifierNode).layerBlock, 4)
                Unit
            }
            1 -> {
                // Same placement as kind 0, except the layer block comes from a BlockLayerNode.
                PlacementScope.placeWithLayer(p1 as PlacementScope, payload as Placeable, 0, 0, (target as BlockLayerNode).layerBlock, 4)
                Unit
            }
            // The argument is used as an index, so an index outside the list throws
            // IndexOutOfBoundsException before the setup action runs.
            2 -> (payload as SetupAction).invoke((target as ArrayList<Any?>)[(p1 as Number).toInt()])
            3 -> (payload as SetupAction).invoke((target as List<Any?>)[(p1 as Number).toInt()])
            4 -> {
                val scope = p1 as NodeDrawScope
                // The content is drawn first so that the path is painted on top of it.
                scope.drawContent()
                DrawPaths.drawPath(scope, (payload as PathOutline).path, target as StateUpdateLambda, 0.0f, null, 60)
                Unit
            }
            5 -> {
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                // Differs from kind 4 only in that the payload is already the path, not an outline
                // that holds one.
                DrawPaths.drawPath(scope, payload as PathWrapper, target as StateUpdateLambda, 0.0f, null, 60)
                Unit
            }
            // The result of tryEmit is discarded, so an emission that is not accepted goes
            // unreported.
            6 -> {
                (payload as InteractionSourceImpl).tryEmit(target as Interaction)
                Unit
            }

            7 -> {
                val outer = target as OffsetLayoutNode
                // The state value is negated before scaling. For example, a state of 10 with a
                // scale factor of 1.5 gives x = round(1.5 * -10) = -15, which places the child 15
                // px to the left.
                val offset = -(outer.offsetState.currentValue() as Number).toFloat()
                val x = CommonUtils.roundToInt(outer.scaleFactor() * offset)
                // Only the x coordinate moves; y always stays 0.
                PlacementScope.placeWithLayer(p1 as PlacementScope, payload as Placeable, x, 0, null, 12)
                Unit
            }
            // Removes the request from the holder's list. A request that is not in the list leaves
            // the list unchanged.
            8 -> {
                (payload as RequestHolder).requests.remove(target as PendingRequest)
                Unit
            }
            9 -> {
                val change = p1 as PointerChange
                val history = payload as InteractionHistory
                // The final pointer change is added before the velocity is computed, so the
                // release sample counts toward it.
                TrackerUtils.addPointerChange(history, change)
                val local = PlatformLocals.localViewConfiguration
                val node = target as DragNode
                val maxVelocity = (NodeLocals.currentValueOf(node, local) as ViewConfig).maximumFlingVelocity()
                // The maximum fling velocity from the view configuration is used as the limit on
                // both axes.
                val velocity = history.calculateVelocity(InteractionHistoryKt.packFloats(maxVelocity, maxVelocity))
                // Tracking is reset so that the next drag starts with an empty history.
                history.resetTracking()
                val events = node.dragEvents
                // Without an event channel, the velocity is still computed and tracking reset, but
                // nothing is sent.
                if (events != null) {
                    val noOpScope = DragDefaults.noOpScope
                    // A NaN component is replaced with 0. For example, a velocity of (NaN, 300) is
                    // sent as (0, 300).
                    val packed = InteractionHistoryKt.packFloats(
                        if (VelocityUtils.getX(velocity).isNaN()) 0.0f else VelocityUtils.getX(velocity),
                        if (!VelocityUtils.getY(velocity).isNaN()) VelocityUtils.getY(velocity) else 0.0f
                    )
                    // Because trySend does not suspend, a stop event that the channel refuses is
                    // dropped without an error.
                    events.trySend(DragStopped(packed))
                }
                Unit
            }
            10 -> {
                val delta = (p1 as OffsetBox).packedValue
                val node = target as ScrollableNode
                // A reversed node flips the delta's sign. For example, (5, -8) becomes (-5, 8),
                // and a vertical node then scrolls by 8.
                val scaled = OffsetUtils.times(if (node.reverseDirection) -1.0f else 1.0f, delta)
                val orientation = node.orientation
                val noOpScope = DragDefaults.noOpScope
                // Only the component on the node's own axis reaches the consumer; the other
                // component is ignored.
                val newOffset = if (orientation == Orientation.Vertical) OffsetUtils.getY(scaled) else OffsetUtils.getX(scaled)
                (payload as ScrollConsumer).scrollBy(newOffset)
                Unit
            }
            11 -> {
                val delta = (p1 as OffsetBox).packedValue
                // Only the target's orientation is read here. The actual scrolling goes through
                // the payload's logic, which may be a different object.
                val axisDelta = if ((target as ScrollingLogic).orientation == Orientation.Horizontal) {
                    OffsetUtils.copy(0.0f, 1, delta)
                } else {
                    OffsetUtils.copy(0.0f, 2, delta)
                }
                val logic = (payload as ScrollDragScope).logic
                // The scroll source is set before it is read on the next lines, so both paths see
                // the value 1.
                logic.scrollSource = 1
                val overscroll = logic.overscrollHandler
                // Overscroll is applied only when a handler exists and the state can scroll in at
                // least one direction. Otherwise the delta goes straight to dispatchScroll.
                if (overscroll != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                    overscroll.applyToScroll(axisDelta, logic.scrollSource, logic.performScroll)
                } else {
                    ScrollingLogic.dispatchScroll(logic, logic.scrollScope, axisDelta, 1)
                }
                Unit
            }

            12 -> {
                val holder = payload as PendingDeltaHolder
                val pending = holder.pendingDelta
                // The holder is cleared before the callback runs. For example, a pending 12.5 is
                // passed once and the holder is left at 0, so any delta added during the callback
                // is kept for the next call.
                holder.pendingDelta = 0.0f
                (target as Function1<Float, Any?>).invoke(pending)
                Unit
            }
            13 -> {
                val holder = payload as InsetsHolder
                // accessCount works as a reference count: only the call that finds it at 0
                // installs the listener on the view.
                val count = holder.accessCount
                val view = target as View
                if (count == 0) {
                    val viewMap = ViewSupport.viewMap
                    val listener = holder.insetsListener
                    ViewListeners.setApplyInsetsListener(view, listener)
                    // A view that is not attached yet gets no request here. For it, the listener
                    // is also registered for attach-state changes on the next line.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewSupport.setInsetsAnimationCallback(view, listener)
                }
                // The count rises on every call, including the first. For example, two users leave
                // it at 2. The returned DisposeAction carries the holder and the view.
                holder.accessCount++

                DisposeAction(1, holder, view)
            }

            14 -> {
                var totalUse = 0
                val lineIndex = (p1 as Number).toInt()
                // The line configuration supplies both the span list and the index of the line's
                // first item.
                val line = (payload as GridSpanProvider).getLineConfiguration(lineIndex)
                val spans = line.spans as List<*>
                ArrayList<Pair<Int, ConstraintsValue>>(spans.size).apply {
                    val limit = spans.size
                    var index = 0
                    // Despite its name, this counter holds the item index, starting at the line's
                    // first item and rising by one per span.
                    var totalWeight = line.firstItemIndex
                    while (index < limit) {
                        val span = (spans[index] as GridSpan).packedSpan.toInt()
                        // Constraints depend on the columns already used and the item's span. For
                        // example, spans 2 and 1 starting at item 10 give (10, constraints(0, 2))
                        // and (11, constraints(2, 1)).
                        val constraints = (target as GridConstraintsProvider).childConstraints(totalUse, span)
                        add(Pair(totalWeight, ConstraintsValue(constraints)))
                        totalWeight++
                        totalUse += span
                        index++
                    }
                }
            }

            15 -> {
                val options = p1 as NavOptionsBuilder
                // The animation settings are written for every destination, whether or not it is a
                // graph.
                options.builder.apply {
                    enterAnim = 0
                    exitAnim = 0
                    popEnterAnim = -1
                    popExitAnim = -1
                }
                val destination = payload as NavDestination
                // Only graph destinations get pop-up-to behaviour.
                if (destination is NavGraph) {
                    val idCounter = NavDestination.idCounter
                    val controller = target as NavController
                    // Pop up to the start destination unless the current destination's parent is in this hierarchy.
                    for (ancestor in DestinationHierarchy.hierarchyOf(destination)) {
                        // A match returns from invoke at once, so popUpTo stays unset and only the
                        // animation settings remain.
                        if (ancestor == controller.currentDestination()?.parent) {
                            return Unit
                        }
                    }

                    val graphIdCounter = NavGraph.graphIdCounter
                    // The pop target is the start destination found in the controller's current
                    // graph, not in the destination being navigated to.
                    val startId = StartDestinationFinder.find(controller.graph()).id

                    val popUpTo = PopUpToLambda.instance
                    // inclusive is set to false first, then overwritten by whatever the
                    // PopUpToLambda leaves in the builder. saveState is copied from the builder in
                    // the same way.
                    options.popUpToId = startId
                    options.inclusive = false
                    val popUpToBuilder = PopUpToBuilder()
                    popUpTo.invoke(popUpToBuilder)
                    options.inclusive = popUpToBuilder.inclusive
                    options.saveState = popUpToBuilder.saveState
                }
                Unit
            }

            16 -> {
                val entry = p1 as NavBackStackEntry
                val destination = entry.destination
                // An entry without a destination produces null.
                if (destination != null) {
                    val arguments = entry.arguments()
                    val navOptions = target as NavOptions
                    val navigator = payload as Navigator
                    // The navigator's answer decides the outcome. Null drops the entry, the same
                    // destination reuses the entry as it is, and a different destination builds a
                    // new entry.
                    val newDestination = navigator.navigate(destination, arguments, navOptions)
                    if (newDestination != null) {
                        if (newDestination == destination) return entry
                        val state = navigator.state()
                        // The default arguments of the new destination are merged into the entry's
                        // arguments before the new entry is created.
                        val newArguments = newDestination.addDefaultArguments(entry.arguments())
                        val controller = state.controller
                        // The new entry takes the controller's context, host lifecycle state and
                        // view model, so it belongs to the same host as the old one.
                        return NavBackStackEntry.create(controller.context, newDestination, newArguments, controller.hostLifecycleState(), controller.navViewModel)
                    }
                }
                null
            }

            17 -> {
                val pinner = payload as LazyLayoutPinner
                // The item is pinned immediately, and the returned dispose action carries the
                // pinner and item for the later release.
                pinner.pinnedItems.add(target)
                DisposeAction(3, pinner, target)
            }

            18 -> {
                val scope = p1 as PlacementScope
                val items = payload as ArrayList<Any?>
                val n = items.size
                val result = target as MeasureResult
                for (i in 0 until n) {
                    val child = items[i] as MeasuredItem
                    // Every item must have been positioned before placement; an unset size of -1
                    // throws.
                    if (child.mainAxisLayoutSize == -1) throw IllegalArgumentException("position() should be called first")
                    val placeables = child.placeables
                    val count = placeables.size
                    for (index in 0 until count) {
                        val placeable = placeables[index] as Placeable
                        val minOffset = child.minMainAxisOffset
                        val isVertical = child.isVertical
                        // An item counts as entirely before the visible range once its main-axis
                        // position is at or below minOffset minus its size. For example, minOffset
                        // 0 and height 50 give -50.
                        val minVisible = minOffset - (if (isVertical) placeable.height else placeable.width)
                        val maxVisible = child.maxMainAxisOffset
                        var offset = child.offset
                        val key = child.key
                        val animation = child.animator.getAnimation(index, key)
                        val layer: GraphicsLayer?
                        if (animation != null) {
                            val animatedOffset = IntOffsetValue.plus(offset, (animation.placementDelta.value as IntOffsetValue).packedValue)
                            // The animation is cancelled only when the current and animated
                            // positions are both past the same edge. For example, -60 and -80
                            // against -50 cancel it, while -60 and -20 do not.
                            if (child.mainAxis(offset) <= minVisible && child.mainAxis(animatedOffset) <= minVisible ||
                                child.mainAxis(offset) >= maxVisible && child.mainAxis(animatedOffset) >= maxVisible
                            ) {
                                animation.cancelPlacementAnimation()
                            }
                            layer = animation.layer
                            // The animated offset is used from here on even when the animation was
                            // just cancelled.
                            offset = animatedOffset
                        } else {
                            layer = null
                        }
                        // For a vertical list with a layout size of 500, a y of 100 and a height
                        // of 50, the mirrored y is 500 - 100 - 50 = 350. The cross axis is kept as
                        // it is.
                        if (result.reverseLayout) {
                            // Mirror the position along the main axis.
                            offset = IntPacking.pack(
                                if (isVertical) (offset shr 32).toInt()
                                else child.mainAxisLayoutSize - (offset shr 32).toInt() - (if (isVertical) placeable.height else placeable.width),
                                if (isVertical) child.mainAxisLayoutSize - (offset and 0xffffffffL).toInt() - (if (isVertical) placeable.height else placeable.width)
                                else (offset and 0xffffffffL).toInt()
                            )
                        }
                        // The visual offset is added after mirroring, so it is never mirrored.
                        val finalOffset = IntOffsetValue.plus(offset, result.visualOffset)
                        if (animation != null) {
                            // The animation records where the item finally landed, including the
                            // visual offset.
                            animation.finalOffset = finalOffset
                        }
                        if (layer != null) {
                            PlacementScope.placeWithGraphicsLayer(scope, placeable, finalOffset, layer)
                        } else {
                            PlacementScope.placeAt(scope, placeable, finalOffset)
                        }
                    }
                }
                // The value is read and discarded; reading it during placement is the line's only
                // effect.
                result.listState.measurementTrigger.value
                Unit
            }

            // The lifecycle owner is set at once, when the callback runs, not when the returned
            // disposable is used.
            19 -> {
                (payload as NavController).setLifecycleOwner(target as C_2)
                NavHostDisposable(0)
            }
            20 -> {
                // Only builds the dispose action from the state and navigator; no other work
                // happens when this branch runs.
                DisposeAction(6, payload as SnapshotStateValue, target as NavHostNavigator)
            }
            21 -> {
                // The argument map is filled in place, keyed by profile tokens, and is the
                // branch's real output.
                val profiles = p1 as MutableMap<Any?, Any?>
                // The reference holds the latest profile header, so that later property lines are
                // attributed to it.
                val currentProfile = Ref.ObjectRef<Any?>()
                val input = payload as String
                val lines = ArrayList<ConfigLine>()
                LineReaderLambda(input, 2).invoke(lines)
                // Empty lines are dropped before comments are stripped. Content after " #" and
                // after " ;" is cut, then each line is classified together with its line number.
                lines
                    .filter { it.content.isNotEmpty() }
                    .map { line ->
                        ConfigLine(
                            line.lineNumber,
                            ConfigFileParsing.stripComment(ConfigFileParsing.stripComment(line.content, " #"), " ;")
                        )
                    }
                    .map { (target as TokenClassifier).tokenOf(it) to it.lineNumber }
                    .forEach { (token, line) ->
                        when (token) {
                            is ProfileToken -> {
                                // Every header becomes the current profile, even an invalid one,
                                // so that its properties can be recognised and skipped.
                                currentProfile.element = token
                                // A repeated header keeps the properties it already has, and an
                                // invalid header never gets an entry.
                                if (token !in profiles) {
                                    if (token.isValid) {
                                        profiles[token] = emptyMap<Any?, Any?>()
                                    }
                                }
                            }
                            is PropertyToken -> {
                                val current = currentProfile.element
                                if (current == null) {
                                    // A property that appears before any header stops parsing with
                                    // an exception naming the key and the line.
                                    throw ConfigParseException(
                                        "Expected a profile definition preceding '${token.key}'" +
                                            " on line $line" +
                                            ". See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details."
                                    )
                                } else if ((current as ProfileToken).isValid) {
                                    // A fresh map is filled by PropertyCollectorLambda, which
                                    // receives the profile map, the current profile, the token and
                                    // the line. That map then replaces the profile's entry.
                                    val properties = LinkedHashMap<Any?, Any?>()
                                    PropertyCollectorLambda(profiles, currentProfile, token, line, 1).invoke(properties)
                                    profiles[current] = properties
                                } else {
                                    // A property under an invalid profile is only logged; parsing
                                    // continues.
                                    val profile = currentProfile.element as ProfileToken?
                                    CommonUtils.logWarning(
                                        ConfigFileParsing.logger,
                                        "Ignoring property '${token.key}' because '${profile?.name}' is an invalid profile" +
                                            " on line $line" +
                                            ". See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details."
                                    )
                                }
                            }
                            is UnknownToken -> {
                                // Unrecognised lines produce a warning rather than an error.
                                CommonUtils.logWarning(
                                    ConfigFileParsing.logger,
                                    "Ignoring unknown data on line $line" +
                                        ". See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details."
                                )
                            }
                        }
                    }
                Unit
            }
            22 -> {
                val predicate = p1 as Function1<SurfaceView, Boolean>
                // Each registered surface is considered in turn; entries whose view is gone or
                // rejected by the predicate are skipped.
                for (entry in (payload as SurfaceCaptureRegistry).surfaces) {
                    val view = entry.view() as SurfaceView?
                    if (view == null || !predicate.invoke(view)) {
                        continue
                    }
                    // With a null source rectangle, the whole bitmap is scaled into the view's
                    // recorded rectangle.
                    val description = entry.viewDescription
                    (target as CaptureCanvasHolder).canvas.drawBitmap(entry.bitmap(), null, description.rect, null)
                }
                Unit
            }
            23 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val filter = target as TouchInteropFilter
                when (actionMasked) {
                    // Only ACTION_DOWN sets the dispatch state, from the handler's result. Later
                    // events still reach the handler, but their results are ignored, so the state
                    // lasts for the whole gesture.
                    MotionEvent.ACTION_DOWN -> {
                        val state = if (filter.onTouchEvent.invoke(event) as Boolean) DispatchState.Dispatching
                        else DispatchState.NotDispatching
                        (payload as TouchInteropInput).dispatchState = state
                    }
                    else -> filter.onTouchEvent.invoke(event)
                }
                Unit
            }
            24 -> {
                val states = p1 as CombinedLoadStates?
                val source = states?.source ?: LoadStates.idle
                val mediator = states?.mediator
                val loadType = payload as LoadType
                val notLoading = LoadState.incomplete
                // Only the load state for the given type is replaced; any other type throws
                // InvalidBranchException.
                val updated = when (loadType) {
                    LoadType.APPEND -> LoadStates.copy(source, null, null, notLoading, 3)
                    LoadType.PREPEND -> LoadStates.copy(source, null, notLoading, null, 5)
                    LoadType.REFRESH -> LoadStates.copy(source, notLoading, null, null, 6)
                    else -> throw InvalidBranchException(0)
                }
                LoadStatesTracker.computeNewState(target as LoadStatesTracker, states, updated, mediator)
            }
            25 -> {
                val index = (p1 as Number).toInt()
                val key = payload as Function1<Any?, Any?>
                val item = ((target as LazyPagingItems).snapshotState.value as ItemSnapshotList).get(index)
                // A null item gets a placeholder key built from its index, so the key function is
                // never called with null.
                if (item == null) PagingPlaceholderKey(index) else key.invoke(item)
            }
            26 -> {
                val description = p1 as ViewDescription
                val offset = (payload as ViewCaptureSession).windowOffset
                // The rectangle is shifted in place by the window offset, so handling the same
                // description twice shifts it twice.
                description.rect.offset(offset.x, offset.y)
                val visitor = target as NodeVisitorLambda
                val children = description.childViews
                if (children != null) {
                    // Child views are visited before extra views; a null list of either kind is
                    // skipped.
                    for (i in 0 until children.size) {
                        visitor.invoke(children[i] as ViewNode)
                    }
                }
                val extras = description.extraViews
                if (extras != null) {
                    for (i in 0 until extras.size) {
                        visitor.invoke(extras[i] as ViewNode)
                    }
                }
                Unit
            }
            27 -> {
                val element = p1 as ModifierElement
                // The class must match exactly, so subclasses of the overscroll element are not
                // patched.
                if (element.javaClass == OverscrollPatcher.overscrollElementClass) {
                    val effect = ReflectionUtils.readField(element, "overscrollEffect")
                    if (effect != null) {
                        val context = target as Context
                        val patcher = DispatchLambda(context, effect)
                        // All four edge fields are passed to the kind-28 patcher, one call each.
                        patcher.invoke("leftEffect")
                        patcher.invoke("topEffect")
                        patcher.invoke("rightEffect")
                        patcher.invoke("bottomEffect")
                    }
                }
                // Returns true for every element, whether it was patched or not.
                true
            }
            // Replaces the named EdgeEffect field with a wrapper unless it is already wrapped.
            28 -> {
                val fieldName = p1 as String
                // A missing effect or one that is already wrapped is left alone, so running this
                // again does not wrap twice.
                val effect = ReflectionUtils.readField(payload, fieldName) as EdgeEffect?
                if (effect != null && effect !is WrappedEdgeEffect) {
                    val context = target as Context
                    ReflectionUtils.writeField(payload, fieldName, WrappedEdgeEffect(context, effect))
                }
                Unit
            }
            else -> {
                val value = p1 as EditValue
                // The callback runs only when the new value differs from the payload by equals. An
                // equal value produces no call.
                if ((payload as EditValue) != value) {
                    (target as Function1<EditValue, Any?>).invoke(value)
                }
                Unit
            }
        }
    }
}
