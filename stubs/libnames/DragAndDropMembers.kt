// Library-name extensions for Kotlin users: the minified members under which the program reads
// compose-ui's DragAndDropNode (w0.d_2, 1.7.6) in its end-of-session traversal (JsonMapper kind 18).
// Each hands on to the real member; the node's target is private in the library, so it is reached
// by reflection. The node class is internal to compose-ui.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package libnames

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropTarget

private val thisTarget = DragAndDropNode::class.java.getDeclaredField("thisDragAndDropTarget")
    .apply { isAccessible = true }

/** DragAndDropNode.node */
val DragAndDropNode.a: Modifier.Node get() = this.node

/** Modifier.Node.isAttached */
val Modifier.Node.B: Boolean get() = isAttached

/** DragAndDropNode.thisDragAndDropTarget */
var DragAndDropNode.C: DragAndDropTarget?
    get() = thisTarget.get(this) as DragAndDropTarget?
    set(value) = thisTarget.set(this, value)
