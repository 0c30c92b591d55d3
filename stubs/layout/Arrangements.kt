// Library-name holder for Kotlin users: layout.Arrangements, a made-up name of Arrangement (see libnames/ComposeHolders.kt).
package layout

object Arrangements : libnames.ArrangementNames()
