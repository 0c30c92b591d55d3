/*
 * Stores a modifier, text, enabled flag and change bits. When invoked with a Composer, it draws
 * StringResources.StatusLabel if branch is 0 and StatusChip for any other branch value, with
 * identical arguments.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.StringResources;

public final class ComposeLabelWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders
    public final int branch;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int changed;

    public ComposeLabelWrapper(Modifier modifier, String text, boolean enabled, int changed, int branch) {
        this.branch = branch;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
    }

    public final Object invoke(Object param1, Object param2) {
        Composer $composer = (Composer) param1;
        switch (branch) {
            case 0: {
                // changed gets its lowest bit set before h0.d_2.d0; for example, 4 becomes 5.
                StringResources.StatusLabel(this.modifier, this.text, this.enabled, $composer, h0.d_2.d0(this.changed | 1));
                return Cd.C_2.a;
            }
            default: {
                StringResources.StatusChip(this.modifier, this.text, this.enabled, $composer, h0.d_2.d0(this.changed | 1));
                return Cd.C_2.a;
            }
        }
    }
}
