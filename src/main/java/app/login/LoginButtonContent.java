package app.login;

import androidx.compose.runtime.Composer;
import com.obvezo.justcall.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The auth screens' button labels as button content (a RowScope body): TEXT_BUTTON is the login
 * form's text button (forgot password), BUTTON the forgot-password form's send button.
 */
public enum LoginButtonContent implements Function3 {
    TEXT_BUTTON,
    BUTTON;

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label = this == TEXT_BUTTON ? R.string.login_forgot_password : R.string.forgot_password_send;
        W.o4_2.b(I9.b_2.r0(composer, label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
