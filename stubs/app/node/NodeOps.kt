// Library-name holder for Kotlin users: app.node.NodeOps, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package app.node

object NodeOps : libnames.UiNodeSetters()
