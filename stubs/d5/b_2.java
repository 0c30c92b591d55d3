// Name holder: d5.b_2 is a minified holder name; c is the app's list-row avatar
// (app.ui.common.RemoteAvatar: a picture by Coil, with a fallback), called with the caller's flags.
package d5;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}

    /** RemoteAvatar(url, fallback) */
    @SuppressWarnings("unchecked")
    public static void c(String url, Function2 fallback, Composer composer, int changed) {
        app.ui.common.RemoteAvatarKt.RemoteAvatar(url, fallback, composer, changed);
    }
}
