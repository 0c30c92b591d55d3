// Library-name holder: app.widgets.StringResources is a made-up name that holds Jetpack Compose
// UI's stringResource (StringResources_androidKt, 1.7.6) and the app's status label
// (app.widgets.StatusLabel); each member hands on with the caller's composer and flags.
package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {}

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** StatusLabel(modifier, text, iconRes) */
    public static void statusLabel(Modifier modifier, String text, int iconRes, Composer composer, int changed,
            int defaults) {
        StatusLabelKt.StatusLabel(modifier, text, iconRes, composer, changed, defaults);
    }
}
