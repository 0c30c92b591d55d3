/*
 * Compose content for two icons, selected by kind. Kind 0 uses R.drawable.ic_back, the inbox tint
 * and a modifier from c_2.n with 16. Any other kind uses a numeric drawable id, the compose tint
 * and no modifier. Each branch passes its painter, fixed label text and tint to v1_2.a.
 */
package app.screens;

import W.v1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obvezo.justcall.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * Shared instances, so callers need not allocate. Any kind other than 0 behaves like
     * composeLambda.
     */
    public static final IconLambda goToInboxLambda = new IconLambda(0);
    public static final IconLambda composeLambda = new IconLambda(1);
    public final int kind;

    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                // If the low two bits of the changed flags equal 2 and the composer can skip,
                // nothing is emitted and the group is skipped. For example, flags of 6 qualify
                // because 6 & 3 is 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // drawable resource of the go-to-inbox icon
                androidx.compose.ui.graphics.painter.Painter painter = app.compose.ComposeUtils.painterResource(R.drawable.ic_back, composer, 0);
                long color = theme.AppColors.inboxIconTint();
                Modifier modifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16);
                v1_2.a(painter, "Go to Inbox screen", modifier, color, composer, 432, 0);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // drawable resource of the compose-message icon
                androidx.compose.ui.graphics.painter.Painter painter = app.compose.ComposeUtils.painterResource(2131231126, composer, 0);
                long color = theme.AppColors.composeIconTint();
                v1_2.a(painter, "Compose message", null, color, composer, 48, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
