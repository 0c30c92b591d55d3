/*
 * Captures the eight arguments of one b_2.e call and replays it as composable content. invoke
 * casts its first argument to Composer and dereferences the Integer. It then forwards every field,
 * with the changed mask ORed with 1 and passed through d0.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ToggleSwitchContent implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final int value;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Changed mask, transformed before use; defaults, by contrast, is passed unmodified as the
     * last argument.
     */
    public final int changed;
    public final int defaults;

    public ToggleSwitchContent(boolean checked, int value, String label, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.checked = checked;
        this.value = value;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = h0.d_2.d0(this.changed | 1);
        boolean enabled = this.enabled;
        int defaults = this.defaults;
        android.support.v4.media.session.b_2.e(this.checked, this.value, this.label, this.onClick, this.modifier, enabled, composer, changedFlags, defaults);
        return Cd.C_2.a;
    }
}
