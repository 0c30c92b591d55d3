// Minified-name holder: Z5.s_2.s is the app's referral sheet text, app/auth/ui/AuthUiUtils.kt's
// referralContent(modifier), which the minifier put under this name (TypeUtils' referral sheet
// calls it with an explicit composer and change flags).
package Z5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class s_2 {
    private s_2() {}

    /** referralContent(modifier); a null modifier takes the default (Modifier). */
    public static void s(Modifier modifier, Composer composer, int changed) {
        app.auth.ui.AuthUiUtils.referralContent(modifier, composer, changed, modifier == null ? 1 : 0);
    }
}
