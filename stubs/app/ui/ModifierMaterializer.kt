// Library-name holder for Kotlin users: app.ui.ModifierMaterializer, a made-up name of Compose UI's Composer.materialize (see libnames/ComposeHolders.kt).
package app.ui

object ModifierMaterializer : libnames.MaterializerNames()
