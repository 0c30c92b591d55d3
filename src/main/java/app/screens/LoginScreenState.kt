package app.screens

/** The sign-in handler of the login navigation graph (a navigation action). */
typealias LoginScreenState = ViewModelAction
