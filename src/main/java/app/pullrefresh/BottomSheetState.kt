/*
 * Holds the state of a bottom sheet that slides vertically, driven by one Animatable offset in
 * pixels that anchorFor relates to a height of 0 for Expanded, container minus peek pixels for
 * Peeked and the full container height for Collapsed. expand, peek and hide set visibility and a
 * spec, then call settleTo, which marks the animation phase, cancels running motion, animates or
 * snaps to the target anchor and only then publishes currentValue. dragBy moves the offset
 * directly during a gesture and refreshes collapseFraction. offset holds a vertical velocity
 * written by SettleSheetLambda; hide's default duration reads it and each settle resets it to
 * zero.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs
import kotlin.math.max

class BottomSheetState(initialValue: SheetValue) {
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(initialValue != SheetValue.Collapsed)

    @JvmField
    val containerHeight: MutableState<Int> = mutableStateOf(0)

    /**
     * When null, getPeekHeightPx falls back to the full container height; otherwise its fraction
     * is clamped to 0..1 of the container.
     */
    var peekHeight: PeekHeight? = null

    var skipCollapsed: Boolean = false

    /**
     * dragTo and the Peeked anchor multiply a 0..1 fraction by this, so collapseFraction stays
     * within 0..0.45 with the default.
     */
    var halfExpandedRatio: Float = 0.45f

    val collapseFraction: MutableState<Float> = mutableStateOf(0f)

    internal val animatedOffset: Animatable<Float, *> = Animatable(0f)

    val anchoredDraggableState: State<Float> = animatedOffset.asState()

    /**
     * SettleSheetLambda compares the offset against this to choose between collapsing and
     * expanding; nothing in this class writes it.
     */
    val expandThreshold: MutableState<Float> = mutableStateOf(0f)

    internal var expandSpec: AnimationSpec<Float>? = null

    internal var peekSpec: AnimationSpec<Float>? = null

    internal var animationJob: Job? = null
    internal var isDragging: Boolean = false
    @JvmField
    internal var pendingJob: Job? = null
    @JvmField
    internal var offset: Float = 0f

    val velocityTracker: VelocityTracker = VelocityTracker()

    @JvmField
    internal val currentValue: MutableState<SheetValue> = mutableStateOf(initialValue)

    @JvmField
    internal val animationPhase: MutableState<AnimationPhase> = mutableStateOf(AnimationPhase.None)

    fun currentValue(): SheetValue = currentValue.value

    internal fun getContainerHeight(): Int = containerHeight.value
    internal fun getAnchorHeight(): Float = anchoredDraggableState.value

    internal fun getPeekHeightPx(): Float {
        // Example: fraction 0.3 in a 1000 px container gives 300 px, and fraction 1.4 clamps to 1,
        // giving 1000 px.
        val peek = peekHeight ?: return getContainerHeight().toFloat()
        return peek.fraction.coerceIn(0f, 1f) * getContainerHeight()
    }

    internal fun isPeekable(): Boolean {
        // False before layout (height 0) or with no peekHeight; otherwise true when skipCollapsed
        // is set or the peek pixels fill the container.
        return getContainerHeight() != 0 && peekHeight != null &&
                (skipCollapsed || getPeekHeightPx() >= getContainerHeight())
    }

    suspend fun dragBy(delta: Float): Unit {
        dragTo(animatedOffset.value + delta, true)
    }

    private fun anchorFor(value: SheetValue): BottomSheetAnchor {
        return when (value) {
            SheetValue.Expanded -> BottomSheetAnchor(0f, halfExpandedRatio, 0)
            SheetValue.Peeked -> {
                val peekPx = getPeekHeightPx()
                val height = getContainerHeight() - peekPx
                val collapseFraction = peekPx / getContainerHeight()
                val collapseAmount = collapseFraction * halfExpandedRatio
                BottomSheetAnchor(height, collapseAmount, 0)
            }
            SheetValue.Collapsed -> {
                val height = getContainerHeight().toFloat()
                BottomSheetAnchor(height, 0f, 0)
            }
        }
    }

    private suspend fun dragTo(target: Float, animate: Boolean) {
        stopAnimation()
        // Negative targets clamp to 0, so a drag cannot pass the expanded end; there is no upper
        // clamp.
        val clampedTarget = max(0f, target)
        animatedOffset.snapTo(clampedTarget)

        if (animate) {
            val containerHeight = getContainerHeight()
            // Guards division before layout. Example: container 1000, offset 250 gives 0.75,
            // clamped, times 0.45 makes collapseFraction 0.3375.
            val fraction = if (containerHeight != 0) {
                (containerHeight - getAnchorHeight()) / containerHeight
            } else 0f
            val clampedFraction = fraction.coerceIn(0f, 1f)
            collapseFraction.value = clampedFraction * halfExpandedRatio
        }
    }

    private suspend fun settleTo(
        target: SheetValue,
        animate: Boolean,
        spec: AnimationSpec<Float>,
    ) {
        animationPhase.value = when (target) {
            SheetValue.Expanded -> AnimationPhase.Expanding
            SheetValue.Peeked -> AnimationPhase.Peeking
            SheetValue.Collapsed -> AnimationPhase.Collapsing
        }
        // The phase is set first, so observers see the new phase while the previous motion is
        // being cancelled.
        stopAnimation()

        if (animate) {
            // animateTo suspends until the motion ends; if another call interrupts it, its
            // CancellationException skips the phase reset and currentValue write below.
            coroutineScope {
                animatedOffset.animateTo(anchorFor(target).value, spec)
            }
        } else {
            // This snaps straight to the anchor, so the result is absolute from any offset.
            dragTo(anchorFor(target).value, true)
        }

        animationPhase.value = AnimationPhase.None
        currentValue.value = target
    }

    suspend fun expand(
        animate: Boolean = true,
        spec: AnimationSpec<Float> = spring(dampingRatio = 0.85f, stiffness = 370.0f),
    ) {
        expandSpec = spec
        visible.value = true
        settleTo(SheetValue.Expanded, animate, spec)
        offset = 0f
    }

    suspend fun peek(
        animate: Boolean = true,
        spec: AnimationSpec<Float> = spring(dampingRatio = 0.85f, stiffness = 370.0f),
    ) {
        peekSpec = spec
        visible.value = true
        settleTo(SheetValue.Peeked, animate, spec)
        offset = 0f
    }

    // The faster the fling, the shorter the collapse animation.
    suspend fun hide(
        animate: Boolean = true,
        spec: AnimationSpec<Float> = tween(
            (275f - 0.7f * 275f * (abs(offset) / 25000.0f).coerceIn(0f, 1f)).toInt()
        ),
    ) {
        // Default duration example: offset 12500 gives 0.5, so 275 - 96.25 = 178.75, truncated to
        // 178 ms; 25000 or more gives 82 ms.
        settleTo(SheetValue.Collapsed, animate, spec)
        // Cleared only after the collapse finishes, so the sheet stays shown while it animates
        // out.
        visible.value = false
        offset = 0f
    }

    /** [hide] with its default animation. */
    suspend fun hideWithDuration() = hide()

    /** [expand] with its default animation. */
    suspend fun expandDefault() = expand()

    companion object {
        /** Hides [state] with its default animation (the dialer's sheet tasks). */
        suspend fun dismiss(state: BottomSheetState) = state.hide()
    }

    /**
     * Called before every drag and settle so only one motion drives the offset at a time.
     */
    internal suspend fun stopAnimation(): Unit {
        animationJob?.cancel()
        if (animatedOffset.isRunning) {
            animatedOffset.stop()
        }
    }
}
