/*
 * Tracks which EditText, or subclass of it, has focus, and records each change as an
 * ElementsInteraction. Root-view attach, resume and global focus changes feed updateFocus, which
 * keeps the focused view's path, response and resolved entries in state; pause and detach clear
 * it. Each frame passed to onFrameChanged re-resolves the stored path, and a new record is made
 * only when the resolved entries change or disappear. No focus is tracked until a frame has
 * arrived.
 */
package app.interaction

import app.common.createInteractionResponse
import app.events.ElementsInteraction
import gesture.InteractionResponse
import androidx.compose.ui.focus.FocusState
import app.media.windowContent
import app.util.activity
import app.viewhierarchy.Frame
import upload.interactionCounter
import android.app.Activity
import android.view.View
import android.widget.EditText
import libnames.*

internal class FocusInteractionListener(
    owner: InteractionTracker,
) : InteractionListener(owner) {

    // Last tracked focus; it is null when no tracked view has focus, and a record with null
    // elements is made only on the change to null.
    private var state: FocusState? = null

    private var frame: Frame? = null

    override fun onFrameChanged(frame: Frame) {

        // Re-resolve the stored focus path against every new frame.
        this.frame = frame

        val state = this.state ?: return
        // Strict resolution: any missing step gives an empty list, which is treated as losing
        // focus.
        val entries = PathResolver.resolvePath(state.path as ArrayList<ElementNodeInfo>, frame, false)
            // A different non-empty result is recorded with the stored response. A change from
            // found to not found records null elements once.
            if (entries.isNotEmpty() && entries != state.entries) {
                    owner.record(
                        ElementsInteraction(
                        interactionCounter++, System.currentTimeMillis(), entries
                    ), state.response as InteractionResponse?
                )
            } else if (entries.isEmpty() && (state.entries as Collection<*>).isNotEmpty()) {
                owner.record(ElementsInteraction(
                    interactionCounter++, System.currentTimeMillis(), null
                ), null)
            }

            state.entries = entries
    }

    override fun onPaused(activity: Activity) {
        val content = activity.windowContent ?: return
        updateFocus(content, null)
    }

    override fun onViewAttached(rootView: View) {
        val listener = FocusChangeListener(this, rootView)
        // View tag id holding the focus listener of this root view.
        rootView.setTag(2131362432, listener)
        rootView.viewTreeObserver.addOnGlobalFocusChangeListener(listener)

        // Returns without recording when nothing in the new root has focus.
        updateFocus(rootView, rootView.findFocus() ?: return)
    }

    override fun onResumed(activity: Activity) {
        val content = activity.windowContent ?: return
        val focused = content.findFocus() ?: return
        updateFocus(content, focused)
    }

    override fun onViewDetached(rootView: View) {
        val activity = rootView.activity

        // Without the stored listener this returns early, so no focus clearing happens for that
        // root.
        rootView.viewTreeObserver.removeOnGlobalFocusChangeListener(
            rootView.getTag(2131362432) as? FocusChangeListener
                ?: return,
        )

        // Skips clearing while the activity is finishing, or when the focus is outside this root.
        if (activity != null && !activity.isFinishing) {
            if (rootView.findFocus() != null) updateFocus(rootView, null)
        }
    }

    internal fun updateFocus(rootView: View, focused: View?) {
        val frame = frame

        // Tracking starts only for a focused view whose class is assignable to a focusableTypes
        // entry, and only once a frame exists; anything else clears the existing state.
        if (focused != null && frame != null && (
                    focusableTypes.isNotEmpty() && focusableTypes.any {
                        it.java.isAssignableFrom(
                            focused.javaClass
                        )
                    })
        ) {
            val response = createInteractionResponse(rootView, focused)
            val path = ViewHierarchyPath.collectViewPath(focused)

            // Find the path to the current focused view in the hierarchy.
            val entries = PathResolver.resolvePath(path, frame, true)

            // Example: a path [A, B, C] of which only A and B resolve is cut to [A, B], so later
            // frames look for B rather than C.
            entries.lastOrNull()?.let { last ->
                val target = last.view.identity
                // Trim the stored path back to the deepest resolved element.
                while (path.size > 0 && path.last().identity != target) {
                    path.removeLast()
                }
            }

            state = FocusState(path, response, entries, 10)

            // The state is kept even when nothing resolves, so a later frame can still find the
            // view and record it.
            if (entries.isNotEmpty()) owner.record(
                ElementsInteraction(
                    interactionCounter++, System.currentTimeMillis(), entries
                ), response
            )
        } else if (state != null) {
            state = null

            owner.record(
                ElementsInteraction(
                    interactionCounter++, System.currentTimeMillis(), null
                ), null
            )
        }
    }

    // Holds only EditText by default; matching includes subclasses through isAssignableFrom.
    internal val focusableTypes = hashSetOf(EditText::class)
}
