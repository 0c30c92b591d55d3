// Library-name holder for Kotlin users: uimodel.Materializer, a made-up name of Compose UI's Composer.materialize (see libnames/ComposeHolders.kt).
package uimodel

object Materializer : libnames.MaterializerNames()
