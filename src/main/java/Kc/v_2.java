/*
 * Draws LoginFormContentsKt.PasswordVisibilityToggle with the captured visible state and changed
 * 0. The state is passed to the toggle as is, and kind is stored but takes no part.
 */
package Kc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.login.LoginFormContentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The password field's trailing content: the button that shows or hides the password. */
public final class v_2 implements Function2 {
    public final MutableState visible;
    public final int kind;

    public v_2(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer must be the runtime's ComposerImpl for this cast. Flags 2 with a skipping
        // composer skip the toggle, while flags 3 draw it.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Integer) flags).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LoginFormContentsKt.PasswordVisibilityToggle(visible, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
