// Library-name holder for Kotlin users: app.ui.Alignments, a made-up name of Alignment.Companion (see libnames/ComposeHolders.kt).
package app.ui

object Alignments : libnames.AlignmentNames()
