// Library-name holder for Kotlin users: app.compose.layout.Arrangements, a made-up name of Arrangement (see libnames/ComposeHolders.kt).
package app.compose.layout

object Arrangements : libnames.ArrangementNames()
