/*
 * Draws LoginFormContentsKt.ForgotPasswordLink with the captured click handler and changed 0.
 * invoke has no skip check, so it always draws the link; the scope and flags it gets are ignored.
 */
package Tb;

import androidx.compose.runtime.Composer;
import app.login.LoginFormContentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The login form's animated forgot-password link, which runs [onClick]. */
public final class H_2 implements Function3 {
    public final Function0 onClick;
    public final int kind;

    public H_2(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        LoginFormContentsKt.ForgotPasswordLink(onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
