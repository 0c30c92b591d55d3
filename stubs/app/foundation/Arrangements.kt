// Library-name holder for Kotlin users: app.foundation.Arrangements, a made-up name of Arrangement (see libnames/ComposeHolders.kt).
package app.foundation

object Arrangements : libnames.ArrangementNames()
