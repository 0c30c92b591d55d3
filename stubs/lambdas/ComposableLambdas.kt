// Library-name holder for Kotlin users: lambdas.ComposableLambdas, a made-up name of the runtime's rememberComposableLambda (see libnames/ComposeHolders.kt).
package lambdas

object ComposableLambdas : libnames.ComposableLambdaNames()
