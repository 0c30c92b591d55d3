package app.common

/**
 * The "forgot_password" destination's content, as the login graph (app/screens/ScreenLambda.kt
 * kind 1) names it: the first commit's ScreenLambda2 kind 3 (its page view, then the
 * forgot-password form over the view model's request state; back returns to "login_home").
 */
typealias ForgotPasswordContent = app.ui.compose.ScreenLambda2
