// Library-name holder for Kotlin users: ui.ModifierMaterializer, a made-up name of Compose UI's Composer.materialize (see libnames/ComposeHolders.kt).
package ui

object ModifierMaterializer : libnames.MaterializerNames()
