// Library-name holder for Kotlin users: composition.GroupHelpers, a made-up name of the R8 outlines S3.u_2 t and e (see libnames/ComposeHolders.kt).
package composition

object GroupHelpers : libnames.GroupHelperNames()
