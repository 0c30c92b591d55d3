/*
 * Draws VerificationScreenContentKt.LoginHomeContent with the six values captured at construction
 * and changed 0. The two State objects are passed themselves rather than their values, so reading
 * them is left to LoginHomeContent. The navigation controller, view model, sign-in handler and 2FA
 * callback go through unchanged.
 */
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.login.LoginViewModel;
import app.login.VerificationScreenContentKt;
import app.screens.ViewModelAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LoginScreen's content, the background Surface's content (M1.h_2.m): the login home (the logo at the animated height and
 * width fractions above the sheet with the login navigation).
 */
public final class C_2 implements Function2 {
    public final State logoHeight;
    public final State logoWidth;
    public final NavHostController navController;
    public final LoginViewModel viewModel;
    public final ViewModelAction signInHandler;
    public final Function1 navigateTo2FAScreen;

    public C_2(State logoHeight, State logoWidth, NavHostController navController, LoginViewModel viewModel,
            ViewModelAction signInHandler, Function1 navigateTo2FAScreen) {
        this.logoHeight = logoHeight;
        this.logoWidth = logoWidth;
        this.navController = navController;
        this.viewModel = viewModel;
        this.signInHandler = signInHandler;
        this.navigateTo2FAScreen = navigateTo2FAScreen;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With flags 2 and a skipping composer, the home content is skipped. Any other low-bit
        // pattern, such as 3, composes it again.
        if ((((Integer) flags).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            VerificationScreenContentKt.LoginHomeContent(logoHeight, logoWidth, navController, viewModel,
                    signInHandler, navigateTo2FAScreen, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
