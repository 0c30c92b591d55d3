/*
 * Draws SocialButtonContentKt.SocialButtonContent from the captured icon resource id and text,
 * with changed 0. The row scope it is invoked in is not passed on, and kind takes no part.
 */
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.login.SocialButtonContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** SocialLoginButton's content lambda: the provider's icon and the button's label. */
public final class y_2 implements Function3 {
    public final int iconRes;
    public final String text;
    public final int kind;

    public y_2(int iconRes, String text, int kind) {
        this.iconRes = iconRes;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Flags 18 give 18 & 17 = 16, so a skipping composer keeps the old icon and label. Flags
        // 19 give 17 and redraw them.
        if ((((Integer) flags).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SocialButtonContentKt.SocialButtonContent(iconRes, text, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
