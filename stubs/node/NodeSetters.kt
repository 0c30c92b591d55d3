// Library-name holder for Kotlin users: node.NodeSetters, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package node

object NodeSetters : libnames.UiNodeSetters()
