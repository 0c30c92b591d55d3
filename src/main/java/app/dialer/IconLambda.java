/*
 * Composable content lambda with two shared instances chosen by index: index 0 draws the close
 * icon, and any other index draws the back arrow with the cd_back description and the app icon
 * tint. Each branch skips its group when the changed flags mark it unchanged and the composer is
 * skipping.
 */
package app.dialer;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.obvezo.justcall.R;
import I9.StringResources;
import androidx.compose.runtime.ComposerImpl;
import theme.AppColors;

public final class IconLambda implements Function2 {
    public static final IconLambda iconInstance = new IconLambda(0);
    public static final IconLambda textInstance = new IconLambda(1);
    public final int index;

    public IconLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // No content description is passed here, unlike the back-arrow branch below.
                    a.a_2.k(ComposeUtils.painterResource(R.drawable.ic_close, composer, 0), null, androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 40.0f), null, null, 0.0f, null, composer, 432, 120);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    d0.F1_2.a(ComposeUtils.painterResource(R.drawable.ic_arrow_back_white_24dp, composer2, 0), StringResources.stringResource(composer2, R.string.cd_back), null, AppColors.iconTint(), composer2, 0, 4);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
