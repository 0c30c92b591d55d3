// Made-up holder: app/calling/live/ScreenLambda.kt kind 0 calls these under app.ui.compose.StringResources
// with its composer: stringResource is Jetpack Compose UI's (StringResources_androidKt, 1.7.6), StatusBanner
// the app's payment banner (app/calling/live/PaymentBanner.kt). Each hands on the caller's composer and flags.
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import app.calling.live.PaymentBannerKt;
import kotlin.jvm.functions.Function0;

public final class StringResources {
    private StringResources() {}

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** PaymentBanner(modifier, variant, color, title, message, showSheet, onDismiss, onPayNow) */
    public static void StatusBanner(Modifier modifier, int variant, Color color, String title, String message,
            boolean showSheet, Function0 onDismiss, Function0 onPayNow, Composer composer, int changed) {
        PaymentBannerKt.PaymentBanner(modifier, variant, color, title, message, showSheet, onDismiss, onPayNow, composer, changed);
    }
}
