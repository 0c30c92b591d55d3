package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.login.LoadingState;
import app.login.LoginFormContentsKt;
import app.login.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The login form's main button content: the step's label, or a spinner while the state loads. */
public final class G_2 implements Function3 {
    public final State loginState;
    public final MutableState loginStep;
    public final int kind;

    public G_2(State loginState, MutableState loginStep, int kind) {
        this.loginState = loginState;
        this.loginStep = loginStep;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Integer) flags).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean loading = loginState.getValue() instanceof LoadingState;
            LoginFormContentsKt.LoginButtonLabel(loading, (StringRes) loginStep.getValue(), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
