@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Library-name aliases: Compose UI's layout node and its layout delegate (androidx.compose.ui.node,
// internal there), with outerCoordinator() handing on to the delegate's outer coordinator.
package node

import androidx.compose.ui.layout.LayoutCoordinates

typealias LayoutNode = androidx.compose.ui.node.LayoutNode
typealias LayoutDelegate = androidx.compose.ui.node.LayoutNodeLayoutDelegate

fun androidx.compose.ui.node.LayoutNodeLayoutDelegate.outerCoordinator(): LayoutCoordinates = outerCoordinator
