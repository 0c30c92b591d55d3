// Library-name holder for Kotlin users: lambdas.Lambdas, a made-up name of the runtime's rememberComposableLambda (see libnames/ComposeHolders.kt).
package lambdas

object Lambdas : libnames.ComposableLambdaNames()
