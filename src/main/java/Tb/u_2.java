/*
 * One class serves two restart lambdas by keeping their five arguments in the generic fields first
 * to fifth. The first constructor stores LoginContent's arguments under the given kind, and the
 * second stores PasswordField's and fixes kind to 0. invoke casts the fields back to the types
 * each call needs.
 */
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.login.LoginViewModel;
import app.screens.ViewModelAction;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the login form: kind 1 replays LoginContent, kind 0 PasswordField, each with
 * its captured arguments and changed flags.
 */
public final class u_2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public u_2(LoginViewModel viewModel, boolean initialFlag, ViewModelAction signInHandler,
            Function1 navigateTo2FAScreen, Function0 navigateToForgetPassword, int changed, int kind) {
        this.kind = kind;
        this.first = viewModel;
        // The boolean is boxed into an Object field here and unboxed by the Boolean cast in
        // invoke.
        this.second = initialFlag;
        this.third = signInHandler;
        this.fourth = navigateTo2FAScreen;
        this.fifth = navigateToForgetPassword;
        this.changed = changed;
    }

    public u_2(Modifier modifier, String value, Function1 onValueChange, Function0 onDoneKeyBoardAction,
            boolean enabled, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = value;
        this.third = onValueChange;
        this.fourth = onDoneKeyBoardAction;
        this.fifth = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Computed once for both branches; for example, changed 2 becomes 3.
        int changedFlags = h0.d_2.d0(changed | 1);
        // Only kind 1 replays LoginContent. Kind 0 and any other value take the PasswordField
        // branch, so the first constructor must get 1 for its casts to match.
        if (kind == 1) {
            TypeUtils.LoginContent((LoginViewModel) first, (Boolean) second, (ViewModelAction) third,
                    (Function1) fourth, (Function0) fifth, (Composer) composer, changedFlags);
        } else {
            TypeUtils.PasswordField((Modifier) first, (String) second, (Function1) third, (Function0) fourth,
                    (Boolean) fifth, (Composer) composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
