package app.skeleton

import app.callbacks2.CallStateSync as SwitchFunction1

import app.qualenex.DrawableBounds
import app.qualenex.DrawableRecorder
import app.qualenex.SceneExtractorFunction
import app.qualenex.SkeletonCanvasFactory
import app.qualenex.TagTransitionListener

import app.viewhierarchy.DrawableContext
import app.viewhierarchy.ShadowStyle
import app.viewhierarchy.Skeleton
import app.viewhierarchy.View2
import app.viewhierarchy.ViewType
import app.viewhierarchy.SensitiveViewChecker

import app.media.DeviceInfo

import app.calllog.ui.addIfNotNull

import app.compose.ComposeUtils

import app.ui4.DensityScale

import views.ContextUtils

import upload.isInside
import upload.scale

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.obvezo.justcall.R

open class ViewSkeletonizer {

    companion object {
        @JvmField
        var sensitiveViewDetector: SensitiveViewChecker? = null

        init {
            SkeletonCanvasFactory()
            Log.d("LoggingSkeletonCanvas", "constructor()")
        }

        @JvmField
        val scratchRect = Rect()
        @JvmField
        val skeletonCanvas = DrawableRecorder()
        @JvmField
        val elevationThreshold = DensityScale.density * 5f

        @JvmStatic
        fun clipSkeletons(
            skeletons: ArrayList<Skeleton>,
            bounds: Rect,
            clip: Rect
        ) {
            // The loop walks backwards so that removeAt(i) does not shift entries that have not
            // been visited yet.
            for (i in skeletons.indices.reversed()) {
                val skeleton = skeletons[i]
                // Rect.intersect mutates skeleton.rect, cutting it down to bounds before the clip
                // test runs.
                if (skeleton.rect.intersect(bounds)) {
                    val isPlainText = ComposeUtils.isPlainSingleChar(skeleton)
                    val rect = skeleton.rect
                    // Plain single-character text is cut down to the clip in place, while other
                    // skeletons keep their full rect and carry a clipRect copy instead.
                    if (isPlainText) {
                        if (!rect.intersect(clip)) {
                            skeletons.removeAt(i)
                        }
                    } else if (Rect.intersects(rect, clip)) {
                        if (!isInside(rect, clip)) {
                            // A new Rect is made so the stored clipRect does not alias the
                            // caller's clip; the copy in collectSkeletons shares clip as is.
                            skeletons[i] = skeleton.copy(clipRect = Rect(clip))
                        }
                    } else {
                        skeletons.removeAt(i)
                    }
                } else {
                    skeletons.removeAt(i)
                }
            }
        }

        @JvmStatic
        fun collectSkeletons(
            canvas: Canvas,
            view: View,
            bounds: Rect,
            clip: Rect,
            scaleX: Float,
            scaleY: Float,
            skeletons: MutableList<Skeleton>
        ) {
            // A view with a pending layout has stale geometry, and a view outside the clip draws
            // nothing visible, so both are skipped before any drawing cost is paid.
            if (view.isLayoutRequested || !Rect.intersects(bounds, clip)) {
                return
            }
            // Reads View.mPrivateFlags via reflection; once that fails, every view is drawn
            val isEmptyViewGroup = if (!DeviceInfo.isInitialized) {
                val tag = view.getTag(R.id.is_possibly_empty_view_group) as? Boolean
                if (tag == true) {
                    true
                } else {
                    val flags = runCatching { DeviceInfo.getFieldValue(view, "mPrivateFlags") as? Int }.getOrNull()
                    if (flags == null) {
                        // Failing reflection sets the flag once, and the outer branch then treats
                        // every later view as drawable without retrying the read.
                        DeviceInfo.isInitialized = true
                        true
                    } else {
                        val result = (flags and 0x20) > 0
                        if (result) {
                            // Only a true result is cached in the tag, so a view whose bit is
                            // clear is read again on the next pass.
                            view.setTag(R.id.is_possibly_empty_view_group, result)
                        }
                        result
                    }
                }
            } else true
            // A false result means the cached tag was absent and bit 0x20 of mPrivateFlags was
            // clear, so the view is not drawn at all.
            if (!isEmptyViewGroup) {
                return
            }
            DeviceInfo.maxItems++
            val existingSize = DeviceInfo.minItems
            val startTime = System.nanoTime()
            var recordedCount = 0
            try {
                // The shared scratch rect and canvas make this method non-reentrant; concurrent
                // calls would overwrite each other's state.
                val scratch = scratchRect
                scratch.set(bounds)
                // The clip rect is moved to the origin because the canvas is translated to
                // bounds.left/top next; for example, bounds (10,20,110,70) becomes (0,0,100,50).
                scratch.offset(-bounds.left, -bounds.top)

                val saveCount = canvas.save()
                try {
                    canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
                    canvas.scale(view.scaleX * scaleX, view.scaleY * scaleY)
                    canvas.clipRect(scratch)
                    view.draw(canvas)
                } finally {
                    // Restoring before reading the records keeps the translate, scale and clip from
                    // leaking into the next view drawn on the shared canvas.
                    canvas.restoreToCount(saveCount)
                }

                if (canvas is DrawableRecorder) {
                    val records = canvas.recordedSkeletons()
                    for (i in 0 until records.size) {
                        val skeleton = records[i]
                        val isPlainText = ComposeUtils.isPlainSingleChar(skeleton)
                        val rect = skeleton.rect
                        if (isPlainText) {
                            if (rect.intersect(clip)) {
                                skeletons.addIfNotNull(skeleton)
                            }
                        } else if (Rect.intersects(rect, clip)) {
                            val s = if (isInside(rect, clip)) {
                                skeleton
                            } else {
                                skeleton.copy(clipRect = clip)
                            }
                            skeletons.addIfNotNull(s)
                        }
                    }
                    // The count covers every recorded item, including ones dropped by the clip
                    // test, and clearing afterwards keeps records from carrying over into the next
                    // view.
                    recordedCount = canvas.recordedSkeletons().size
                    canvas.recordedSkeletons().clear()
                }
            } finally {
                if (canvas is DrawableRecorder) {
                    canvas.recordedSkeletons().clear()
                }
                // The elapsed time is added in finally so that a draw that throws is still timed.
                val elapsed = System.nanoTime() - startTime
                DeviceInfo.scaleFactor += elapsed.toFloat()
            }
            // This is skipped when the draw throws, so only the time total grows in that case.
            DeviceInfo.minItems = existingSize + recordedCount
        }
    }

    open fun buildViewSnapshot(
        view: View,
        bounds: Rect,
        clip: Rect,
        scaleX: Float,
        scaleY: Float,
        extractor: SceneExtractorFunction,
        switchFunction: SwitchFunction1
    ): View2 {
        val skeletons = ArrayList<Skeleton>(8)
        val drawableSkeletons = ArrayList<Skeleton>(2)
        // Only an exact View instance is measured from its background and foreground; any subclass
        // is drawn through the recording canvas.
        val mode = resolveTraversalMode(view)

        when (mode) {
            TraversalMode.TRAVERSE -> {
                addBackgroundSkeletons(view, skeletons)
                addDrawableSkeletons(view, drawableSkeletons)

                val combinedScaleX = view.scaleX * scaleX
                val combinedScaleY = view.scaleY * scaleY

                val bgCount = skeletons.size
                for (i in 0 until bgCount) {
                    val skeleton = skeletons[i]
                    val left = bounds.left
                    val top = bounds.top
                    val rect = skeleton.rect
                    // Scaling happens before the offset, so the rect is scaled about the view's
                    // own origin and then moved to screen position; for example, a rect of
                    // (0,0,10,10) at a combined scale of 2 with bounds.left 5 becomes (5,0,25,20).
                    scale(rect, combinedScaleX, combinedScaleY)
                    rect.offset(left, top)
                }

                val fgCount = drawableSkeletons.size
                for (i in 0 until fgCount) {
                    val skeleton = drawableSkeletons[i]
                    val left = bounds.left
                    val top = bounds.top
                    val rect = skeleton.rect
                    scale(rect, combinedScaleX, combinedScaleY)
                    rect.offset(left, top)
                }

                clipSkeletons(skeletons, bounds, clip)
                clipSkeletons(drawableSkeletons, bounds, clip)
            }
            TraversalMode.CANVAS -> {
                collectSkeletons(skeletonCanvas, view, bounds, clip, scaleX, scaleY, skeletons)
            }
            else -> {}
        }

        val parentView = view.parent
        val parentViewGroup = if (parentView is ViewGroup) parentView else null
        if (parentViewGroup != null) {
            // At most one TagTransitionListener is added per LayoutTransition, so repeated
            // snapshots do not stack up listeners.
            parentViewGroup.layoutTransition?.let { transition ->
                val listeners = transition.transitionListeners
                var hasTagListener = false
                if (listeners != null && listeners.isNotEmpty()) {
                    for (i in 0 until listeners.size) {
                        if (listeners[i] is TagTransitionListener) {
                            hasTagListener = true
                            break
                        }
                    }
                }
                if (!hasTagListener) {
                    transition.addTransitionListener(TagTransitionListener())
                }
            }
        }

        val userId = ContextUtils.getUserId(view)
        val userSource = if (userId == null) {
            ContextUtils.getDefaultId(view)
        } else {
            "userid_$userId"
        }
        val userSourceId = ContextUtils.getIdIndex(view)
        // An index is appended after '#' when present, for example "userid_7#2", to tell apart
        // views that share the same source id.
        val userIdentifier = if (userSourceId != null) {
            "$userSource#$userSourceId"
        } else {
            userSource
        }

        val viewName = view.javaClass.simpleName
        val viewType = getViewType(view)
        val className = view.javaClass.name
        val isFocused = view.hasFocus()
        val scrollOffset = getScrollOffset(view)
        val alpha = view.alpha
        val detector: SensitiveViewChecker? = sensitiveViewDetector

        return View2(
            id = userIdentifier,
            name = viewName,
            rect = bounds,
            type = viewType,
            typename = className,
            hasFocus = isFocused,
            offset = scrollOffset,
            alpha = alpha,
            skeletons = if (skeletons.isEmpty()) null else skeletons,
            foregroundSkeletons = if (drawableSkeletons.isEmpty()) null else drawableSkeletons,
            subviews = null,
            identity = DeviceInfo.getViewTag(view),
            isDrawDeterministic = hasEmptyBackground(view),
            isSensitive = detector != null && detector.isViewSensitive(view),
            subviewsLock = null
        )
    }

    open fun resolveTraversalMode(view: View): TraversalMode {
        return if (view::class == View::class) {
            TraversalMode.TRAVERSE
        } else {
            TraversalMode.CANVAS
        }
    }

    open fun addDrawableSkeletons(view: View, collector: ArrayList<Skeleton>) {
        val effectiveForeground = DeviceInfo.getEffectiveForeground(view)
        val record = effectiveForeground?.let { drawable ->
            DrawableBounds.buildRecord(drawable, null)
        }
        collector.addIfNotNull(record)
    }

    open val viewClass: Class<*>?
        get() = View::class.java

    open fun getScrollOffset(view: View): Point? {
        // A point is returned for any view that is a scroll container or can scroll in any
        // direction, including one already at the end of its range.
        return if (view.isScrollContainer || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)) {
            Point(view.scrollX, view.scrollY)
        } else {
            null
        }
    }

    open fun addBackgroundSkeletons(view: View, collector: ArrayList<Skeleton>) {
        val elevation = view.elevation
        // A dark shadow style is applied only at an elevation of 5 density units or more; at
        // density 2 that means 10 px or more.
        val elevationContext = if (elevation >= elevationThreshold) {
            DrawableContext(shadowStyle = ShadowStyle.DARK)
        } else {
            null
        }
        val background = view.background
        val record = if (background != null) {
            DrawableBounds.buildRecord(background, elevationContext)
        } else {
            null
        }
        collector.addIfNotNull(record)
    }

    open fun getViewType(view: View): ViewType? {
        return if (view.isClickable) ViewType.BUTTON else null
    }

    open fun hasEmptyBackground(view: View): Boolean {
        val background = view.background
        // True only when each drawable present is not animated; an animated background
        // short-circuits to false before the foreground is checked.
        return if (background == null || DrawableBounds.isNotAnimated(background)) {
            val effectiveForeground = DeviceInfo.getEffectiveForeground(view)
            effectiveForeground == null || DrawableBounds.isNotAnimated(effectiveForeground)
        } else {
            false
        }
    }
}
