// App classes under the minified names that app/ui/util2/TypeUtils.kt's login form gives them.
package Ac

/** The sign-in handler: a navigation action. */
typealias i_2 = app.screens.ViewModelAction

/** Composable contents (the login form's secondary option button, the disposition sheet). */
typealias m_2 = app.screens.ComposeLambda
