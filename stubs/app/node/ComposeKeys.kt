// Library-name holder for Kotlin users: app.node.ComposeKeys, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package app.node

object ComposeKeys : libnames.UiNodeSetters()
