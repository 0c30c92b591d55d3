package app.ui.dragdrop

import android.view.DragEvent
import androidx.compose.ui.node.DelegatableNode
import androidx.lifecycle.V_2
import geometry.offsetOf
import layout.containsPosition
import modifier.BaseNode
import node.DragTargetNode
import node.traverseDescendants

/**
 * A wrapper around a drag target that delegates DnD events to the real implementation.
 */
internal class DragAndDropNode :
    BaseNode(),
    DelegatableNode,
    DragTargetNode {
    /**
     * The real [DragAndDropNode] to delegate drag-event handling to.
     */
    private var delegate: DragAndDropNode? = null

    // If we're detaching, make sure we drop the reference to the delegate to avoid holding on to
    // a detached node.
    override fun onDetach() {
        delegate = null
    }

    fun onStarted(event: V_2): Boolean {
        // With no delegate, the drag start is reported as not accepted.
        val currentDelegate = delegate ?: return false
        return currentDelegate.onStarted(event)
    }

    fun onEntered(event: V_2) = delegate?.onEntered(event) ?: Unit

    fun onExited(event: V_2) {
        delegate?.onExited(event)
        // Cleared after the exit so a later move re-enters the delegate through onEntered first.
        delegate = null
    }

    fun onMoved(event: V_2) {
        // Read the delegate once so every check below sees the same reference.
        val localDelegate = delegate
        // Keep the current delegate while the event stays inside it; descendants are searched only
        // once it has left.
        val newDelegate: DragAndDropNode? =
            if (localDelegate != null &&
                (event.b as DragEvent).let { localDelegate.containsPosition(offsetOf(it.x, it.y)) }
            ) {
                localDelegate
            } else if (!node.isAttached) {
                null
            } else {
                // Look for a descendant drag target under the event position.
                var match: DragTargetNode? = null
                traverseDescendants(this) { child ->
                    if (child is DragAndDropNode &&
                        (event.b as DragEvent).let { child.containsPosition(offsetOf(it.x, it.y)) }
                    ) {
                        match = child
                        false
                    } else {
                        true
                    }
                }
                match as DragAndDropNode?
            }

        if (newDelegate != null && localDelegate == null) {
            // The event has moved onto a delegate: forward an enter and then a move to it.
            newDelegate.onEntered(event)
            newDelegate.onMoved(event)
        } else if (newDelegate == null && localDelegate != null) {
            // The event has left the previous delegate: forward an exit to it.
            localDelegate.onExited(event)
        } else if (newDelegate != localDelegate) {
            // The event has moved from one delegate to another. Forward an enter and a move
            // to the new delegate and an exit to the previous one.
            newDelegate?.onEntered(event)
            // The new delegate gets its enter and move before the old one gets its exit.
            newDelegate?.onMoved(event)
            localDelegate?.onExited(event)
        } else {
            // newDelegate == localDelegate
            // The event stays over the same delegate, forward a move to it.
            newDelegate?.onMoved(event)
        }
        // Stored only after all forwarding, so every comparison above is against the previous
        // delegate.
        delegate = newDelegate
    }

    fun onEnded(event: V_2) = delegate?.onEnded(event) ?: Unit

    override val traverseKey: Any
        get() = DragAndDropTraverseKey
}
