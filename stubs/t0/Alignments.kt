// Library-name holder for Kotlin users: t0.Alignments, a made-up name of Alignment.Companion (see libnames/ComposeHolders.kt).
package t0

object Alignments : libnames.AlignmentNames()
