package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.login.LoginFormContentsKt;
import app.login.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's content that draws the label held in [state]; kind 1 is the login form's secondary
 * button (app/screens/ComposeLambda.kt case 2), whose state holds the secondary step's label.
 */
public final class StateContentLambda implements Function3 {
    public final MutableState state;
    public final int kind;

    public StateContentLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Integer) flags).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LoginFormContentsKt.LoginButtonLabel(false, (StringRes) state.getValue(), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
