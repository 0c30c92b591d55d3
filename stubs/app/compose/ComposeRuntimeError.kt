// Library-name holder for Kotlin users: app.compose.ComposeRuntimeError, a made-up name of the R8 outlines S3.u_2 t and e (see libnames/ComposeHolders.kt).
package app.compose

object ComposeRuntimeError : libnames.GroupHelperNames()
