// Library-name holder: I9.StringResources is a made-up name of Jetpack Compose UI's
// StringResources_androidKt (androidx.compose.ui.res, 1.7.6), as I9.b_2 is its minified one.
// Each member hands on to the real library member.
package I9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {}

    /** stringResource(id) */
    public static String r0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
