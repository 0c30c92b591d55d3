// Library-name alias for Kotlin users: app.ui2.FilterStateHolder (and W.FilterStateHolder) is a
// made-up name of Jetpack Compose material's SnackbarHostState (androidx.compose.material, 1.7.6),
// the value that MainContent provides through the app's locals.
package app.ui2

typealias FilterStateHolder = androidx.compose.material.SnackbarHostState
