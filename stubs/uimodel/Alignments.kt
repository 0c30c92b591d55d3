// Library-name holder for Kotlin users: uimodel.Alignments, a made-up name of Alignment.Companion (see libnames/ComposeHolders.kt).
package uimodel

object Alignments : libnames.AlignmentNames()
