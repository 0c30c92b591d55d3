// Library-name holder for Kotlin users: S0.NodeSetters, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package S0

object NodeSetters : libnames.UiNodeSetters()
