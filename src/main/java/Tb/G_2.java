/*
 * Draws the button content through ActionButtonContentKt.ActionButtonContent with changed 0. It
 * passes on the row scope it is invoked in, together with the captured login state and step state
 * objects, so what is drawn depends on what those states hold when it composes.
 */
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowScope;
import app.login.ActionButtonContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The login form's main button content: the step's label, or a spinner while the state loads, as
 * app.login.ActionButtonContent draws it.
 */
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
        // Mask 17 checks bits 0 and 4. Flags 16 or 18 with a skipping composer skip the content,
        // while flags 17 always draw it.
        if ((((Integer) flags).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ActionButtonContentKt.ActionButtonContent((RowScope) scope, loginState, loginStep, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
