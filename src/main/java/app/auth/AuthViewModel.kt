package app.auth

/** The login screens' view model, as the login navigation graph names it. */
typealias AuthViewModel = app.login.LoginViewModel
