/*
 * Implements a grab-bag of shared helpers. The CommonUtils instance answers many adapter
 * interfaces, mostly with fixed defaults, pass-through values or direct platform calls, and its
 * `kind` picks the collection it builds. The companion runs the wireframe pipeline:
 * `captureViewWireframe` turns each view into a `Window2` cached in `viewport.pageCache` and adds
 * to the `DeviceInfo` counters, and `emitWireframe` later reads that cache, shifts coordinates,
 * builds a `Scene` and `Frame`, resets the counters, and advances the first/second/latest frame
 * sequence on `viewport.host`. Captures must come before an emit for it to see them;
 * `updateOrientation` refreshes the viewport's orientation and clears its `paused` flag. The
 * remaining companion functions parse numeric, ISO and HTTP-style timestamps and open media
 * codecs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")

package app.util

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Trace
import android.view.View
import android.view.WindowManager
import binding.BindingProvider
import binding.BindingResult
import builders.StringBuilders
import app.cache2.Resolver
import app.calllog.ui.TextButtonKt
import app.image.BoundViewHolder
import capture.CaptureReadyCheck
import capture.CaptureTaskThread
import app.image.ViewMatchPredicate
import codec.CodecArgs
import codec.DecoderFactory
import codec.DecoderResult
import collect.CollectionUtils
import collect.ComposableLambdaSet
import collect.ListSorting
import collect.MapUtils
import collect.MutableLists
import combinators.DayList
import combinators.ParseRunner3
import config.ListRegistry
import control.RecorderController
import conversion.DateTimeConverter
import app.ui4.ColorGrid
import core.RecorderState
import crypto.MacProvider
import defaults.EmptyBinding
import mms.DispatchingAdapter
import app.events.MessageListener
import extraction.ViewportScene
import app.qualenex.WireframeExtractor
import factory.CollectionFactory
import files.ByteSequence
import files.FilePath
import files.driveLetter
import filter.Predicate
import flags.FlagUpdater
import graphics.DrawableVisitor
import handlers.OffsetLambda
import identity.IdentityUtils
import app.ui.compose3.CallNotificationsKt
import app.image.ClearCacheLambda
import lambdas.DispatchLambda
import lifecycle.Resettable
import matching.TokenMatcher
import measure.Measure
import media.Releasable
import menu.StateHandler
import app.qualenex.ViewportState
import app.media.DeviceInfo
import collect.ListUtils
import app.viewhierarchy.Frame
import app.viewhierarchy.NodeType
import app.video.Orientation
import app.viewhierarchy.Scene
import model.SceneSource
import app.viewhierarchy.Skeleton
import app.viewhierarchy.Window2
import numbers.NumberParser
import pairs.ValuePair
import parse.ParseInput
import parsing.ParseRunner4
import paths.ResourcePaths
import paths.Separators
import predicates.ColorSaveParams
import ranges.Measure2
import render.RenderArgs
import render.RenderResult
import render.RendererFactory
import renderer.RendererImpl
import app.ui.attach.CaptureMode
import session.WireframeSession
import stats.FrameStats
import text.StringChecks
import text.StringOps
import time.DateParts
import time.DateRegex
import time.DateTimeValue
import time.DayParser
import time.FractionMarker
import time.MonthParser
import app.auth.ui.ParseException
import time.ParseFraction
import time.ParseInputs
import app.auth.ui.ParseResult
import time.SpaceParser
import time.TimeFormat
import time.TimeOfDayParser
import time.TimeParts
import time.Timestamp
import time.YearParser
import timing.TimeMapper
import views.ContextUtils
import wrapper.WrappedCodec
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.Instant
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.Mac
import kotlin.jvm.internal.Ref
import libnames.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A single class that answers every listed interface; `kind` is read only by `createCollection`,
 * and most other members return a constant, their input, or nothing.
 */
class CommonUtils(@JvmField val kind: Int) :
    BindingProvider,
    Predicate,
    Resolver,
    MacProvider,
    DecoderFactory,
    Resettable,
    TimeMapper,
    CollectionFactory,
    RendererFactory,
    Releasable,
    MessageListener,
    DispatchingAdapter,
    StateHandler {
    /**
     * Ignores both measures and always builds an instance with kind 25, which `createCollection`
     * maps to a `LinkedHashMap`.
     */
    constructor(first: Measure, second: Measure) : this(25) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Ignores the name and returns the shared empty binding for every lookup.
     */
    @Override
    override fun getDefaultBinding(name: String): BindingResult {
        return EmptyBinding.INSTANCE
    }

    @Override
    override fun reset() {}

    override fun onError(error: String) {}

    /**
     * Kind 14 is ChatRepository's local user source (AppComponent.buildCallRepository). The device
     * keeps no local copy of the user's messages, so the flow ends without a value.
     */
    override fun observeUser(hash: String): Flow<Any?> = emptyFlow()

    @Override
    override fun onStateChanged(state: ViewportState, changed: Boolean) {}

    /**
     * Identity mapping: the time comes back unchanged, so a value of 1500 maps to 1500.
     */
    @Override
    override fun passThrough(value: Long): Long {
        return value
    }

    /**
     * With no provider, the algorithm is looked up among the installed providers; with one, only
     * that provider is asked, and `NoSuchAlgorithmException` propagates in both cases.
     */
    @Override
    @Throws(NoSuchAlgorithmException::class)
    override fun getMacInstance(algorithm: String, provider: Provider?): Any {
        return provider?.let { p -> Mac.getInstance(algorithm, p) } ?: Mac.getInstance(algorithm)
    }

    /**
     * Accepts every item, so any filter built on this keeps all elements.
     */
    @Override
    override fun evaluate(item: Any?): Boolean {
        return true
    }

    /**
     * Copies the five fields out of the arguments and hands them to `RendererImpl` unchanged;
     * nothing is validated here.
     */
    @Override
    override fun createRenderer(args: RenderArgs): RenderResult {
        val name = args.name
        val callback = args.callback
        val noBackup = args.useNoBackupDirectory
        val allowDataLoss = args.allowDataLossOnRecovery
        val context: Context = args.context
        return RendererImpl(context, name, callback, noBackup, allowDataLoss)
    }

    /**
     * Creates, configures and starts a codec, wrapping it only once `start` has returned, so
     * callers never receive an unstarted codec.
     */
    @Override
    @Throws(IOException::class)
    override fun openDecoder(g: CodecArgs): DecoderResult {
        // Kept nullable outside the `try` so the catch blocks can release a codec that was created
        // but failed to configure or start; if creation itself fails it is still null and nothing
        // is released.
        var codec: MediaCodec? = null
        try {
            codec = createMediaCodec(g)
            Trace.beginSection("configureCodec")
            codec.configure(g.format, g.surface, g.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return WrappedCodec(codec)
        } catch (e: IOException) {
            // Releasing before rethrowing frees the native codec; the caller never gets a handle
            // to it and so could not release it.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    @Override
    override fun release() {}
    /**
     * Never skips a viewport state.
     */
    @Override
    override fun shouldSkip(state: ViewportState): Boolean {
        return false
    }

    /**
     * Returns the input's value as it stands, null included, with no conversion.
     */
    @Override
    override fun resolve(input: ParseInput): Any? {
        val t = input.value as? Any
        return t
    }

    /**
     * Kind 8 yields an insertion-ordered set, kind 9 a sorted concurrent map (which rejects null
     * keys and needs mutually comparable keys), and every other kind an insertion-ordered map, for
     * example the 25 set by the secondary constructor.
     */
    @Override
    override fun createCollection(): Any {
        val result = when (this.kind) {
            8 -> LinkedHashSet<Any?>()
            9 -> ConcurrentSkipListMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
        return result
    }

    companion object {
        /**
         * Does nothing while capture mode is NONE; otherwise it needs the session context and
         * throws `IllegalArgumentException` if that context is null.
         */
        @JvmStatic
        fun updateOrientation() {
            if (WireframeSession.mode != CaptureMode.NONE) {
                val context = WireframeSession.context
                    ?: throw IllegalArgumentException("Required value was null.")
                val viewport: ViewportScene = WireframeSession.viewport
                viewport.lastUpdateTime = System.currentTimeMillis()
                // Reads the default display's rotation through the window service each call, so
                // the orientation follows the device even when no view has changed.
                val rotation = (
                    context.getSystemService("window") as WindowManager
                    )
                    .defaultDisplay.rotation
                // Rotation 1 maps to landscape, 2 to reversed portrait, 3 to reversed landscape,
                // and 0 or any other value to portrait.
                viewport.orientation = when (rotation) {
                    1 -> Orientation.LANDSCAPE
                    2 -> Orientation.PORTRAIT_REVERSED
                    3 -> Orientation.LANDSCAPE_REVERSED
                    else -> Orientation.PORTRAIT
                }
                // Clears the paused flag; `captureViewWireframe` sets it again when a window
                // changes, and `emitWireframe` notifies listeners only while it is set.
                viewport.paused = false
                if (WireframeSession.mode == CaptureMode.WIREFRAME_SCREENSHOT) {
                    WireframeSession.captureTask
                }
            }
        }

        /**
         * Builds the `Window2` for one root view, updates the viewport's cache, and returns true
         * when capture is off or no window was produced; otherwise it returns the flag left after
         * `a_2.z` runs with a `FlagUpdater`.
         */
        @JvmStatic
        fun captureViewWireframe(view: View): Boolean {
            // With capture off, nothing is counted or cached and the view is treated as accepted.
            if (WireframeSession.mode == CaptureMode.NONE) return true
            val viewport = WireframeSession.viewport
            val extractor = WireframeExtractor.instance
            // Every call past the NONE check counts as a frame, even when the view produces no
            // window; `emitWireframe` reports this count and resets it to zero.
            DeviceInfo.frameCount++
            val nanoTime = System.nanoTime()
            val window2: Window2? = try {
                // The extractor lists are sorted only on the first capture after `initialized` is
                // set, because the flag is cleared straight away.
                if (WireframeExtractor.initialized) {
                    WireframeExtractor.initialized = false
                    var sortedList = WireframeExtractor.secondaryExtractors
                    var copy = ColorSaveParams.removalPredicate
                    ComposableLambdaSet.sortAll(sortedList, copy)
                    if (sortedList.size > 1) {
                        var compressed = ClearCacheLambda(6)
                        ListSorting.sortWith(sortedList, compressed)
                    }
                }
                run capture@{
                    // Hidden views are only captured when tagged for it
                    if (view.visibility != View.VISIBLE) {
                        // Reads a Boolean view tag; a missing tag or one of another type counts as
                        // false, so the hidden view is dropped.
                        val captureTag = view.getTag(2131362440) as? Boolean
                        if (captureTag != true) {
                            return@capture null
                        }
                    }
                    // Fully transparent views and views the extractor rejects as popup or decor
                    // roots give no window, which removes any cached entry for the view further
                    // down.
                    if (view.alpha == 0.0f || WireframeExtractor.isPopupOrDecorRoot(view)) {
                        return@capture null
                    }
                    val params = view.layoutParams as? WindowManager.LayoutParams
                    val mutableSkeletons = mutableListOf<Skeleton>()
                    // Uses a shared location buffer, so this is not meant for concurrent captures;
                    // the buffer is read immediately after it is filled.
                    val location = WireframeExtractor.locationBuffer
                    view.getLocationOnScreen(location)
                    val viewRect = Rect(
                        0,
                        0,
                        view.width,
                        view.height
                    )
                    // Converts the local size to screen coordinates; a 200x100 view located at
                    // (40, 60) becomes the rect (40, 60, 240, 160).
                    viewRect.offset(location[0], location[1])
                    val windowRect: Rect
                    // A window that dims what lies behind it gets a skeleton for the dim layer
                    if (params != null &&
                        (params.flags and 2) == 2 &&
                        params.dimAmount > 0.0f
                    ) {
                        // The window extends from the view's origin to the MAX_VALUE sentinels,
                        // which `emitWireframe` later replaces with the top window's edges.
                        windowRect = Rect(
                            location[0],
                            location[1],
                            Int.MAX_VALUE,
                            Int.MAX_VALUE
                        )
                        // The dim amount becomes the alpha byte of an otherwise zero colour; a dim
                        // of 0.5 gives 127 shl 24, a half-transparent black.
                        val argb = (params.dimAmount * 255).toInt() shl 24
                        // The dim layer's rect uses MIN and MAX sentinels on every side, so it
                        // takes the top window's full bounds when filled in at emit time; its last
                        // argument is true only for a full dim of 1.0.
                        val dimSkeleton = Skeleton(
                            NodeType.GENERAL,
                            ColorGrid(argb),
                            0,
                            Rect(
                                Int.MIN_VALUE,
                                Int.MIN_VALUE,
                                Int.MAX_VALUE,
                                Int.MAX_VALUE
                            ),
                            null,
                            null,
                            params.dimAmount == 1.0f
                        )
                        TextButtonKt.addItem(mutableSkeletons, dimSkeleton)
                    } else {
                        windowRect = Rect(viewRect)
                    }
                    // The view's screen rect is passed as both bounds, with both scales at 1.0.
                    val node = extractor.extract2(view, viewRect, viewRect, 1.0f, 1.0f)
                    val viewId = ContextUtils.getViewId(view)
                    // An empty list is stored as null, so later code checks for null rather than
                    // for size.
                    val skeletons = if (mutableSkeletons.isEmpty()) {
                        null
                    } else {
                        mutableSkeletons
                    }
                    val skeletonQueue = ListUtils.collectSkeletons(node)
                    val identity = IdentityUtils.getIdentity(view)
                    Window2(viewId, windowRect, skeletons, skeletonQueue, identity)
                }
            } finally {
                // Runs even if extraction throws, adding this call's elapsed nanoseconds to the
                // running total that `emitWireframe` reports in milliseconds.
                DeviceInfo.startTimeNanos = System.nanoTime() - nanoTime + DeviceInfo.startTimeNanos
            }
            // The cache is keyed by view, so each root view holds at most one current window.
            val pageCache = viewport.pageCache
            val previousWindow = pageCache.get(view)
            // The comparison uses `equals`, so an equal, freshly built window leaves the cache,
            // the origin and the paused flag as they were.
            if (previousWindow != window2) {
                if (window2 != null) {
                    pageCache.put(view, window2)
                } else {
                    pageCache.remove(view)
                }
                // If the replaced window had set the coordinate origin, the shift is cleared so
                // the next emit picks a new origin from its top window.
                if (previousWindow === viewport.surfaceState) {
                    viewport.screenSize.set(0, 0)
                    viewport.surfaceState = null
                }
                // Removing the old window from the seen set keeps that set limited to windows
                // still cached.
                if (previousWindow != null) {
                    viewport.seenKeys.remove(previousWindow)
                }
                // Marks the viewport as changed so the next emit notifies listeners.
                viewport.paused = true
            }
            // In screenshot mode the capture queue keeps one entry per view: any older entry for
            // this view is removed before the new one, which may hold a null window, is added.
            if (WireframeSession.mode == CaptureMode.WIREFRAME_SCREENSHOT) {
                val captureTask = WireframeSession.captureTask
                val queue = captureTask.queue
                val matchPredicate = ViewMatchPredicate(view, 1)
                MutableLists.removeMatching(queue, matchPredicate)
                val boundViewHolder = BoundViewHolder(window2, view)
                TextButtonKt.addItem(queue, boundViewHolder)
            }
            // The flag starts true, so it stays true unless the call to `a_2.z` changes it; with
            // no window that call is skipped and the result is true.
            var result = true
            if (window2 != null) {
                val flag = Ref.BooleanRef()
                flag.element = true
                io.sentry.config.a_2.z(window2, FlagUpdater(flag, 2))
                result = flag.element
            }
            return result
        }

        /**
         * Returns true unless the last path segment ends in ".class", ignoring case; for example
         * "lib/A.CLASS" gives false and "lib/A.kt" gives true.
         */
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            val rootPath = ResourcePaths.ROOT
            var bytes = path.bytes
            // A forward slash is searched first, and a backslash only when no forward slash
            // exists.
            var index = ByteSequence.lastIndexOf(bytes, Separators.SLASH)
            if (index == -1) {
                index = ByteSequence.lastIndexOf(bytes, Separators.BACKSLASH)
            }
            // Keep only the last path segment
            if (index != -1) {
                // Keeps the bytes after the separator, so "dir/File.class" is reduced to
                // "File.class".
                bytes = ByteSequence.substring(bytes, index + 1, 0, 2)
            } else if (path.driveLetter() != null && bytes.size() == 2) {
                bytes = ByteSequence.EMPTY
            }
            // A bare drive such as "C:" was reduced to empty bytes above, which cannot end in
            // ".class", so such a path returns true.
            val endsWith = StringChecks.endsWith(bytes.utf8(), ".class", true)
            return endsWith.not()
        }

        /**
         * Returns normally when the registered list is empty; a non-empty list ends in a
         * `ClassCastException`.
         */
        @JvmStatic
        fun validateEmptyList() {
            val observableList = ListRegistry.current
            if (observableList == null || observableList.items.isNotEmpty()) {
                val list = observableList!!.items
                if (list.size != 0) {
                    val firstItem = list[0]!!
                    throw ClassCastException()
                }
            }
        }

        /**
         * Turns the cached windows into one frame, reports and resets the capture counters, and
         * then advances the two-frame screenshot sequence or ends it.
         */
        @JvmStatic
        fun emitWireframe() {
            // Stays true unless the worker's ready check fails; `started` copies it only when the
            // worker is not busy.
            var result = true
            if (WireframeSession.mode != CaptureMode.NONE) {
                val viewport = WireframeSession.viewport
                // The cache's values, in the order the map returns them, decide which window is on
                // top: the first one becomes the coordinate reference.
                val sortedItems = CallNotificationsKt.toArrayList(MapUtils.toValueList(viewport.pageCache))
                val topWindow = CollectionUtils.firstOrNull(sortedItems)
                var started = false
                if (topWindow != null) {
                    val offsetRect: Rect
                    // A top window not yet shifted sets the origin: for a rect at (100, 50) the
                    // stored shift becomes (-100, -50), and the rect itself serves as the
                    // reference.
                    if (!viewport.seenKeys.contains(topWindow)) {
                        val offsetRect2 = topWindow.rect
                        viewport.screenSize.set(-offsetRect2.left, -offsetRect2.top)
                        viewport.surfaceState = topWindow
                        offsetRect = topWindow.rect
                    } else {
                        // An already shifted top window has moved, so a copy moved back by the
                        // stored shift restores its original coordinates; that is needed because
                        // new windows' sentinels are filled before they are shifted.
                        val screenSize = viewport.screenSize
                        if (screenSize.x != 0 || screenSize.y != 0) {
                            offsetRect = Rect(topWindow.rect)
                            val includeMarginFlag = viewport.screenSize
                            offsetRect.offset(-includeMarginFlag.x, -includeMarginFlag.y)
                        } else {
                            offsetRect = topWindow.rect
                        }
                    }
                    // Unbounded edges take the edges of the top window
                    for (window in sortedItems) {
                        val skeletons = window.skeletons
                        if (skeletons != null) {
                            val skeletonCount = skeletons.size
                            for (j in 0 until skeletonCount) {
                                val rect = skeletons[j].rect
                                if (rect.left == Int.MIN_VALUE) {
                                    rect.left = offsetRect.left
                                }
                                if (rect.top == Int.MIN_VALUE) {
                                    rect.top = offsetRect.top
                                }
                                if (rect.right == Int.MAX_VALUE) {
                                    rect.right = offsetRect.right
                                }
                                if (rect.bottom == Int.MAX_VALUE) {
                                    rect.bottom = offsetRect.bottom
                                }
                            }
                        }
                        val rect2 = window.rect
                        if (rect2.left == Int.MIN_VALUE) {
                            rect2.left = offsetRect.left
                        }
                        if (rect2.top == Int.MIN_VALUE) {
                            rect2.top = offsetRect.top
                        }
                        if (rect2.right == Int.MAX_VALUE) {
                            rect2.right = offsetRect.right
                        }
                        if (rect2.bottom == Int.MAX_VALUE) {
                            rect2.bottom = offsetRect.bottom
                        }
                    }
                    // A zero shift means the top window is already at the origin, so nothing is
                    // moved.
                    val screenSize = viewport.screenSize
                    if (screenSize.x != 0 || screenSize.y != 0) {
                        val predicateG = DrawableVisitor(viewport, 5)
                        val windowCount = sortedItems.size
                        for (i in 0 until windowCount) {
                            val windowItem = sortedItems[i]
                            // Windows in the seen set have already been shifted; skipping them
                            // keeps each window from being moved twice.
                            if (!viewport.seenKeys.contains(windowItem)) {
                                val offsetWindowRect = windowItem.rect
                                val offset = viewport.screenSize
                                offsetWindowRect.offset(offset.x, offset.y)
                                val skeletons = windowItem.skeletons
                                if (skeletons != null) {
                                    val skeletonCount = skeletons.size
                                    var j = 0
                                    while (j < skeletonCount) {
                                        predicateG.invoke(skeletons[j])
                                        j += 1
                                    }
                                }
                                // The window's skeletons go to the same visitor, then the window,
                                // wrapped with the viewport and visitor in an `OffsetLambda`, is
                                // passed to `a_2.z`; only after that is the window marked seen.
                                io.sentry.config.a_2.z(windowItem, OffsetLambda(26, viewport, predicateG))
                                viewport.seenKeys.add(windowItem)
                            }
                        }
                    }
                }
                val extractor: WireframeExtractor = WireframeExtractor.instance
                // Counters gathered in nanoseconds are divided by 1,000,000 to give milliseconds;
                // 2,500,000 ns becomes 2.5.
                val frameStartMillis = DeviceInfo.startTimeNanos / 1000000.0f
                val totalFrames = DeviceInfo.frameCount
                val frameTimeMillis = DeviceInfo.lastUpdateTime / 1000000.0f
                val totalSkeletonBytes = DeviceInfo.totalBytes
                val frameSkeletonBytesMb = DeviceInfo.extractTimeNanos / 1000000.0f
                val pendingFrames = DeviceInfo.pendingCount
                val avgNodeSizeBytes = DeviceInfo.scaleFactor / 1000000.0f
                val maxTreeDepth = DeviceInfo.maxItems
                val minTreeDepth = DeviceInfo.minItems
                val frameStats = FrameStats(
                    frameStartMillis,
                    totalFrames,
                    frameTimeMillis,
                    totalSkeletonBytes,
                    frameSkeletonBytesMb,
                    pendingFrames,
                    avgNodeSizeBytes,
                    maxTreeDepth,
                    minTreeDepth
                )
                // Every counter read into the stats is reset here, so each report covers only the
                // captures since the previous emit.
                DeviceInfo.startTimeNanos = 0L
                DeviceInfo.frameCount = 0
                DeviceInfo.lastUpdateTime = 0L
                DeviceInfo.totalBytes = 0
                DeviceInfo.extractTimeNanos = 0L
                DeviceInfo.pendingCount = 0
                DeviceInfo.scaleFactor = 0.0f
                DeviceInfo.maxItems = 0
                DeviceInfo.minItems = 0
                val lastFrameTime = viewport.lastUpdateTime
                val topWindow2 = CollectionUtils.firstOrNull(sortedItems)
                // The scene's bounds are a copy of the top window's rect, or an empty rect when no
                // window is cached.
                val rectCount = if (topWindow2 != null) {
                    Rect(topWindow2.rect)
                } else {
                    Rect()
                }
                val activeWindows = viewport.orientation
                val b: SceneSource = SceneSource.DEVICE
                // The scene takes the fixed id "1", the time of the last orientation update, the
                // current orientation, the device source and the window list.
                val skeletonExtractor = Scene(
                    "1",
                    lastFrameTime,
                    rectCount,
                    activeWindows,
                    b,
                    sortedItems
                )
                // The frame is built from the skeletons collected from the scene, and the scene
                // itself is read back as the list's last element below.
                val drawableIds = ListUtils.collectSkeletons(skeletonExtractor)
                val drawableProviderRef = Frame(drawableIds)
                val onFrameCaptured = viewport.host
                val onFrameReady = viewport.paused
                val drawableList = CollectionUtils.lastOrNull(drawableIds) as Scene
                // An empty frame ends any capture in progress: the session turns inactive and both
                // stored frames are cleared before the next step is scheduled.
                if (drawableList.windows.isEmpty()) {
                    WireframeSession.state.active = false
                    onFrameCaptured.firstFrame = null
                    onFrameCaptured.secondFrame = null
                } else {
                    // Frames go to the sink until a second frame is held; after that only while a
                    // latest frame exists.
                    if (onFrameCaptured.secondFrame == null || onFrameCaptured.latestFrame != null) {
                        val windowNav = WireframeSession.frameSink
                        // This flag is true only while a first frame is held and no latest frame
                        // has been stored yet.
                        val fromRight = onFrameCaptured.firstFrame != null && onFrameCaptured.latestFrame == null
                        windowNav.send(drawableProviderRef, fromRight)
                    }
                    // Listeners hear only about frames produced after a window change, because
                    // only then is the paused flag set.
                    if (onFrameReady) {
                        for (listener in WireframeSession.listeners) {
                            listener.onNewWireframe(drawableProviderRef, frameStats)
                        }
                    }
                    // Plain wireframe mode stops after sending and notifying; only screenshot mode
                    // continues through the frame sequence.
                    if (WireframeSession.mode == CaptureMode.WIREFRAME) {
                        return
                    }
                    // The first non-empty frame starts the sequence and waits for the next emit.
                    if (onFrameCaptured.firstFrame == null) {
                        WireframeSession.state.active = true
                        onFrameCaptured.firstFrame = drawableProviderRef
                        return
                    }
                    // On the second frame, masks are requested, the frame is stored, the recorder
                    // phase is set to 1, and the capture is offered to the worker.
                    if (onFrameCaptured.secondFrame == null) {
                        val captureTask = WireframeSession.captureTask
                        val maskProvider = WireframeSession.maskProvider
                        // With no mask provider the masks become null.
                        captureTask.masks = maskProvider?.onScreenMasksRequested()
                        onFrameCaptured.secondFrame = drawableProviderRef
                        ((onFrameCaptured.controller as RecorderController).state as RecorderState).setPhase(1)
                        val worker = captureTask.worker
                        // The ready check runs under the worker lock before the listener is stored
                        // and waiting threads are woken.
                        val readyCheck = CaptureReadyCheck(captureTask, 1)
                        val predicate = DispatchLambda(9, captureTask, drawableProviderRef)
                        val singleEventListener = DispatchingAdapter(readyCheck, predicate)
                        val opt = worker.thread as CaptureTaskThread
                        // Hand the capture to the worker thread unless it is already busy
                        synchronized(opt.lock) {
                            val isBusy = synchronized(opt.lock) {
                                opt.isAlive && opt.busy.get()
                            }
                            // A busy, live worker leaves `started` false, which resets the
                            // sequence below.
                            if (!isBusy) {
                                if (readyCheck.invoke() as Boolean) {
                                    opt.pending = singleEventListener
                                    (opt.lock as java.lang.Object).notifyAll()
                                } else {
                                    result = false
                                }
                                // The capture counts as started only when the worker was free and
                                // the ready check returned true.
                                started = result
                            }
                        }
                        // A refused capture clears both frames, so the next non-empty emit becomes
                        // the first frame again.
                        WireframeSession.state.active = started
                        if (!started) {
                            onFrameCaptured.firstFrame = null
                            onFrameCaptured.secondFrame = null
                        }
                        return
                    }
                    // Once a latest frame is held, later frames are ignored until the sequence is
                    // reset elsewhere.
                    if (onFrameCaptured.latestFrame != null) {
                        return
                    }
                    // The third frame is stored as the latest one, the session is marked inactive,
                    // and control falls through to schedule the next step.
                    WireframeSession.state.active = false
                    onFrameCaptured.latestFrame = drawableProviderRef
                }
                // Reached both after an empty frame and after the latest frame has been stored.
                val a3 = onFrameCaptured.controller as RecorderController
                a3.scheduleNext()
            }
        }

        /**
         * Creates the codec by its exact name, wrapping the call in a trace section named after
         * the codec; an unknown name throws instead of returning null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createMediaCodec(g: CodecArgs): MediaCodec {
            val name = g.codecInfo.name
            Trace.beginSection("createCodec:$name")
            val withName = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return withName
        }

        /**
         * The nanosecond argument comes first; `Instant.ofEpochSecond` normalises it, so
         * (1_500_000_000, 10) gives 11.5 seconds.
         */
        @JvmStatic
        fun fromEpochSeconds(nanos: Int, epochSeconds: Long): Timestamp {
            val formatter = Timestamp.formatter
            val instant = Instant.ofEpochSecond(epochSeconds, nanos.toLong())
            return Timestamp(instant)
        }

        /**
         * Expands exponent notation into a plain decimal, then reads whole seconds and an optional
         * fraction; for example mantissa "1.5" with exponent 3 becomes "1500.0".
         */
        @JvmStatic
        fun parseTimestamp(value: String): Timestamp {
            var text = value
            // With no match, the text is parsed as given.
            val matchResult = DateRegex.PATTERN.find(value)
            if (matchResult != null) {
                val target = matchResult.groupValues()[1] as String
                val secondsPart = matchResult.groupValues()[2] as String
                val exponentPart = matchResult.groupValues()[5] as String
                val sb = StringBuilders.of(target)
                // Digits without the decimal point, and the position of the point
                val mantissa: ValuePair
                // For "12.5" the dot is at 2, giving digits "125" and a point position of 2; with
                // no dot, the point sits after the last digit.
                if (StringOps.contains(secondsPart, '.')) {
                    val dotPos = StringOps.indexOf(secondsPart, '.', 0, false, 6)
                    val firstSegment = secondsPart.substring(0, dotPos)
                    val secondSegment = secondsPart.substring(dotPos + 1)
                    val combined = firstSegment + secondSegment
                    mantissa = ValuePair(combined, dotPos)
                } else {
                    mantissa = ValuePair(secondsPart, secondsPart.length)
                }
                val finalVal = mantissa.first as String
                val length = (mantissa.second as Number).toInt()
                val exponent = StringChecks.toIntOrNull(exponentPart)
                    ?: throw ParseException(value, "Failed to read exponent", 0)
                // Move the decimal point by the exponent, padding with zeros
                val total = exponent + length
                val parts: ValuePair
                // The point falls at or before the first digit: digits "125" with total -2 are
                // padded to "00125", giving "0.00125".
                if (total <= 0) {
                    // The padded length is the digit count minus the total, here 3 - (-2) = 5.
                    parts = ValuePair("0", StringOps.padStart(finalVal, finalVal.length - total, '0'))
                } else if (total >= finalVal.length) {
                    // The point falls at or past the last digit: digits "15" with total 4 become
                    // "1500", with a fraction of "0".
                    parts = ValuePair(StringOps.padEnd(finalVal, total, '0'), "0")
                } else {
                    // Otherwise the digits are split at the point: "125" with total 2 becomes "12"
                    // and "5".
                    val paddedZoned = finalVal.substring(0, total)
                    val targetStr = finalVal.substring(total)
                    parts = ValuePair(paddedZoned, targetStr)
                }
                text = sb.append(parts.first as String).append('.').append(parts.second as String).toString()
            }
            // Reads the seconds from the start of the text; the returned position is where the
            // fraction, if any, begins.
            val predicate = NumberParser(1, 19, ParseInputs.SECONDS_VALUE).invoke(text, 0) as ParseResult
            val seconds = (predicate.value as Number).toLong()
            val nsStart = predicate.position
            val timestamp: Timestamp
            // Text that ends after the seconds has zero nanoseconds.
            if (nsStart == text.length) {
                timestamp = fromEpochSeconds(0, seconds)
            } else {
                val nanoMarker = FractionMarker('.')
                val timestampProv = ParseInputs(2, 9)
                val result = ParseFraction(nanoMarker, timestampProv, 0).invoke(text, nsStart) as ParseResult
                val nanos = (result.value as Number).toInt()
                timestamp = fromEpochSeconds(nanos, seconds)
            }
            return timestamp
        }

        @JvmStatic
        fun parseDateTime(value: String): Timestamp {
            val pattern = DateRegex.PATTERN
            // The ISO date is read from the start; the returned position shows whether a time
            // follows it.
            val stateData = ParseInputs.ISO_DATE.invoke(value, 0) as ParseResult
            val date = stateData.value as DateParts
            val inputLen = value.length
            val start = stateData.position
            val timeParts: TimeParts
            // A date-only input stands for midnight with a zero offset.
            if (start == inputLen) {
                timeParts = TimeParts(0, 0, 0, 0, 0)
            } else {
                // The time is read after a separator matched by `TimeFormat("Tt", 0)`, starting
                // where the date ended.
                val nonDigitParser = TimeFormat("Tt", 0)
                val timeAvail = ParseInputs.ISO_TIME
                val parsed = ParseFraction(nonDigitParser, timeAvail, 0).invoke(value, start) as ParseResult
                timeParts = parsed.value as TimeParts
            }
            val dateTime = DateTimeValue(
                date.year,
                date.month,
                date.day,
                timeParts.hour,
                timeParts.minute,
                timeParts.second,
                timeParts.nanos,
                timeParts.offsetSeconds
            )
            return DateTimeConverter.toTimestamp(dateTime)
        }

        /**
         * Reads an optional day name with a comma and a space, then the day, month, year and time,
         * each parser starting where the previous one stopped.
         */
        @JvmStatic
        fun parseHttpDate(value: String): Timestamp {
            val pattern = DateRegex.PATTERN
            // A leading day name followed by a comma is optional
            val hasDayName = if (!StringOps.isBlank(value)) {
                // The input has a day name only if it is non-blank and its first character is not
                // a digit; '0' > c or c >= ':' rejects '0' through '9'.
                val firstChar = value[0]
                '0' > firstChar || firstChar >= ':'
            } else {
                false
            }
            val parsed: ParseResult
            if (hasDayName) {
                // The seven three-letter day names handed to the day list.
                val arr = arrayOf<TokenMatcher>(
                    TimeFormat("Mon", 1),
                    TimeFormat("Tue", 1),
                    TimeFormat("Wed", 1),
                    TimeFormat("Thu", 1),
                    TimeFormat("Fri", 1),
                    TimeFormat("Sat", 1),
                    TimeFormat("Sun", 1)
                )
                val dayList = DayList(arr, 18)
                val marker = FractionMarker(',')
                val delimited = ParseFraction(dayList, marker, 1)
                val result = ParseFraction(delimited, SpaceParser.INSTANCE, 1)
                val dayParser = DayParser.DEFAULT
                val parser = ParseRunner3(result, dayParser)
                parsed = parser.invoke(value, 0) as ParseResult
            } else {
                parsed = ParseResult(0, null)
            }
            // The day of the month is limited to the range 1 to 31.
            val days = Measure2(1, 31, 1)
            val dayRes = ParseRunner4(1, days).invoke(value, parsed.position) as ParseResult
            val day = (dayRes.value as Number).toInt()
            val monthParser = MonthParser.INSTANCE
            val monthName2 = ParseInputs.MONTH_VALUE
            val monthRes = ParseFraction(monthParser, monthName2, 0).invoke(value, dayRes.position) as ParseResult
            val monthEnd = monthRes.position
            val month = (monthRes.value as Number).toInt()
            val yearParser = YearParser.INSTANCE
            // The year must be exactly four digits.
            val yearDigits = NumberParser(4, 4, ParseInputs.YEAR_VALUE)
            val yearRes = ParseFraction(yearParser, yearDigits, 0).invoke(value, monthEnd) as ParseResult
            val yearEnd = yearRes.position
            val year = (yearRes.value as Number).toInt()
            val timeParser = TimeOfDayParser.INSTANCE
            val httpTime = ParseInputs.HTTP_TIME
            // The time parser starts where the year ended; its parts, offset included, fill the
            // final date-time value.
            val time = (ParseFraction(timeParser, httpTime, 0).invoke(value, yearEnd) as ParseResult).value as TimeParts
            return DateTimeConverter.toTimestamp(
                DateTimeValue(year, month, day, time.hour, time.minute, time.second, time.nanos, time.offsetSeconds)
            )
        }

        /**
         * Returns a new path with one straight segment from the start point to the end point.
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val pathObj = Path()
            pathObj.moveTo(startX, startY)
            pathObj.lineTo(endX, endY)
            return pathObj
        }

        /**
         * Wraps the current system instant in a new Timestamp at each call.
         */
        @JvmStatic
        fun now2(): Timestamp {
            val formatter = Timestamp.formatter
            val result = Instant.now()
            return Timestamp(result)
        }
    }
}
