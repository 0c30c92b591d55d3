// Library-name holder for Kotlin users: keys.KeyHashes, a made-up name of the R8 outline S3.u_2.t (see libnames/ComposeHolders.kt).
package keys

object KeyHashes : libnames.GroupHelperNames()
