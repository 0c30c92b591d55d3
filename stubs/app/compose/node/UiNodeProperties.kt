// Library-name holder for Kotlin users: app.compose.node.UiNodeProperties, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package app.compose.node

object UiNodeProperties : libnames.UiNodeSetters()
