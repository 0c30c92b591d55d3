// Library-name holder for Kotlin users: composable.Lambdas, a made-up name of the runtime's rememberComposableLambda (see libnames/ComposeHolders.kt).
package composable

object Lambdas : libnames.ComposableLambdaNames()
