/*
 * Stores the arguments of one TypeUtils.SocialLoginButton call and replays that call each time it
 * is invoked with a Composer and an Integer. Before the call, the saved $changed gets its lowest
 * bit set and goes through h0.d_2.d0, while $default is passed on as stored. The result is always
 * Unit.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthButtonContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $isEnabled;
    public final String $text;
    public final int $variant;
    public final Function0 $onClick;
    public final int $changed;
    public final int $default;

    public AuthButtonContent(Modifier modifier, boolean z, String str, int i, Function0 function0, int i2, int i3) {
        this.$modifier = modifier;
        this.$isEnabled = z;
        this.$text = str;
        this.$variant = i;
        this.$onClick = function0;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = h0.d_2.d0(this.$changed | 1);
        Function0 function0 = this.$onClick;
        int defaultFlags = this.$default;
        TypeUtils.SocialLoginButton(this.$modifier, this.$isEnabled, this.$text, this.$variant, function0, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
