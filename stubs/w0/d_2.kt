// compose-ui's drag-and-drop modifier node (androidx.compose.ui.draganddrop.DragAndDropNode, 1.7.6),
// under its minified name; its minified members are in stubs/libnames/DragAndDropMembers.kt. The node class is internal to compose-ui.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w0

typealias d_2 = androidx.compose.ui.draganddrop.DragAndDropNode
