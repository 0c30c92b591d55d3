// Library-name holder for Kotlin users: node.NodeOps, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package node

object NodeOps : libnames.UiNodeSetters()
