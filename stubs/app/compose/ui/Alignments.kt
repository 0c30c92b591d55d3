// Library-name holder for Kotlin users: app.compose.ui.Alignments, a made-up name of Alignment.Companion (see libnames/ComposeHolders.kt).
package app.compose.ui

object Alignments : libnames.AlignmentNames()
