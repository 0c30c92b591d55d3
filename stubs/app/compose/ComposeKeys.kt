// Library-name holder for Kotlin users: app.compose.ComposeKeys, a made-up name of ComposeUiNode.Companion's constructor and setters (see libnames/ComposeHolders.kt).
package app.compose

object ComposeKeys : libnames.UiNodeSetters()
