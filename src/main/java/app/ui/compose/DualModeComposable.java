/*
 * Two-mode composable content whose mode is fixed by the constructor used. Mode 0 forwards two
 * flags, a title, a click callback and a Modifier to b_2.g. Mode 1 forwards the same values plus a
 * second String to ListItemRow. The two int fields swap roles between the modes, so read them per
 * mode.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.list.ListItemComponent;

import kotlin.jvm.functions.Function0;

public final class DualModeComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String title;
    public final Object extra;
    public final int value;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * Mode 1: extra is a second String, value is an ordinary argument, and flags is the changed
     * mask that invoke ORs with 1.
     */
    public DualModeComposable(String title, String extra, int value, boolean checked, boolean enabled, Function0 onClick, int flags) {
        this.mode = 1;
        this.title = title;
        this.extra = extra;
        this.value = value;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In mode 0, value is the changed mask and flags is passed unmodified as the last
                // argument.
                int changedFlags = h0.d_2.d0(this.value | 1);
                boolean enabled = this.enabled;
                int defaults = this.flags;
                android.support.v4.media.session.b_2.g(this.checked, this.title, this.onClick, (Modifier) this.extra, enabled, composer, changedFlags, defaults);
                return Cd.C_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 1 reverses the roles: flags becomes the mask and value goes to ListItemRow
                // as data.
                int changedFlags = h0.d_2.d0(this.flags | 1);
                ListItemComponent.ListItemRow(this.title, (String) this.extra, this.value, this.checked, this.enabled, this.onClick, composer, changedFlags);
                return Cd.C_2.a;
            }
        }
    }

    /**
     * Mode 0: extra holds a Modifier, which invoke casts back.
     */
    public DualModeComposable(boolean checked, String title, Function0 onClick, Modifier extra, boolean enabled, int value, int flags) {
        this.mode = 0;
        this.checked = checked;
        this.title = title;
        this.onClick = onClick;
        this.extra = extra;
        this.enabled = enabled;
        this.value = value;
        this.flags = flags;
    }
}
