// Library-name holder for Kotlin users: app.runtime.ComposableLambdas, a made-up name of the runtime's rememberComposableLambda (see libnames/ComposeHolders.kt).
package app.runtime

object ComposableLambdas : libnames.ComposableLambdaNames()
