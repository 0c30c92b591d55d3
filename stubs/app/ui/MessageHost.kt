// Library name under an app package: the host that shows a screen's messages is Compose
// material's SnackbarHostState (the one that app locals provide, locals.AppLocals.snackbarHostState).
package app.ui

typealias MessageHost = androidx.compose.material.SnackbarHostState
