// Library-name holder for Kotlin users: ui.Alignments, a made-up name of Alignment.Companion (see libnames/ComposeHolders.kt).
package ui

object Alignments : libnames.AlignmentNames()
