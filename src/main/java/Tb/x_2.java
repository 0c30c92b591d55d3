/*
 * Creates a new ActionContentRenderer from the captured state and kind on every invoke and runs it
 * in the given scope with changed 0. Kind 0 draws without any check, while any other kind first
 * tests whether it can skip.
 */
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.login.AuthUiEvent;
import app.login.ActionContentRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The forgot-password form's contents reading its state: kind 0 the request's result message,
 * kind 1 the submit button's label, as app.login.ActionContentRenderer draws them.
 */
public final class x_2 implements Function3 {
    public final AuthUiEvent state;
    public final int kind;

    public x_2(AuthUiEvent state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        if (kind == 0) {
            new ActionContentRenderer(state, kind).invoke(scope, (Composer) composer, 0);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Flags 16 with a skipping composer leave the label as it was, while flags 17 redraw
            // it.
            if ((((Integer) flags).intValue() & 17) == 16 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                new ActionContentRenderer(state, kind).invoke(scope, (Composer) composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
