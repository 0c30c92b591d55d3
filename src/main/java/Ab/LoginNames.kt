// App classes under the minified names that app/ui/util2/TypeUtils.kt's login form gives them.
package Ab

/** Restart lambdas of several screens (kind 7: LoginScreen). */
typealias n0_2 = app.ui.compose.ComposableDispatchB

/** The login form's main button action (kind 2) and other screens' actions. */
typealias a1_2 = app.ui.compose.MultiActionCallback

/** Composable contents (kind 2: the email field's clear button). */
typealias v1_2 = app.ui.compose.ComposeLambda2

/** Contents reading one state (kind 0: banner, kind 2: the login error). */
typealias L_2 = app.ui.compose.ContentLambda
