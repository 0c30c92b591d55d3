package app.account

/** The sign-in handler that the login home hands to its navigation graph. */
typealias LoginMode = app.screens.ViewModelAction
