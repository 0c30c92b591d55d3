// Library-name holder for Kotlin users: layouts.Arrangements, a made-up name of Arrangement (see libnames/ComposeHolders.kt).
package layouts

object Arrangements : libnames.ArrangementNames()
