package Ab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.login.InputEventHandler;
import app.login.LoadingState;
import app.login.LoginActionAdapter;
import app.login.LoginViewModel;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The login form's animated password section (kind 3): the password field, whose text goes to the
 * view model and whose Done logs in; it is disabled while the login state loads.
 */
public final class K_2 implements Function3 {
    public final int kind;
    public final LoginViewModel viewModel;
    public final State loginState;

    public K_2(int kind, LoginViewModel viewModel, State loginState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loginState = loginState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        boolean enabled = !(loginState.getValue() instanceof LoadingState);
        TypeUtils.PasswordField(null, viewModel.getPasswordState().getValue(), new InputEventHandler(viewModel, 3),
                new LoginActionAdapter(viewModel, 2), enabled, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
