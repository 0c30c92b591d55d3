// Library-name holder for Kotlin users: ui.Materializer, a made-up name of Compose UI's Composer.materialize (see libnames/ComposeHolders.kt).
package ui

object Materializer : libnames.MaterializerNames()
