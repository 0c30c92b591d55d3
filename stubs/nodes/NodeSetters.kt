// Library-name holder for Kotlin users: nodes.NodeSetters, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package nodes

object NodeSetters : libnames.UiNodeSetters()
