package Tb

import android.content.Context

/**
 * The login form's provider buttons' click (kind 0: the first provider, 1: the second), built
 * from the screen's context and view model. Which sign-in each provider starts is not in the
 * source, so the click does nothing yet.
 */
class w_2(private val context: Context, private val viewModel: app.login.LoginViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
