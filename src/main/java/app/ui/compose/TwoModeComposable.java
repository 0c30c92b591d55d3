/*
 * Two-mode composable content whose mode is set by the constructor used. Mode 0 renders text with
 * a Modifier through b_2.h, and mode 1 renders an InfoRow from an int and two strings. The int
 * fields swap roles between the modes.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.helpers.ComposeHelpersKt;

public final class TwoModeComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int value;
    public final String text;
    public final Object extra;
    public final int flags;

    /**
     * Mode 1: value is data for InfoRow, flags is the mask that invoke ORs with 1, and extra is a
     * String.
     */
    public TwoModeComposable(int value, int flags, String text, String extra) {
        this.mode = 1;
        this.value = value;
        this.text = text;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0: {
                num.getClass();
                // In mode 0 the roles flip: value is the mask, and flags is passed unmodified as
                // the last argument.
                int changedFlags = h0.d_2.d0(this.value | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.flags;
                android.support.v4.media.session.b_2.h(this.text, modifier, composer, changedFlags, defaults);
                return Cd.C_2.a;
            }
            default: {
                num.intValue();
                int changedFlags = h0.d_2.d0(this.flags | 1);
                ComposeHelpersKt.InfoRow(this.value, this.text, (String) this.extra, composer, changedFlags);
                return Cd.C_2.a;
            }
        }
    }

    /**
     * Mode 0 stores a Modifier in extra, which invoke casts back.
     */
    public TwoModeComposable(String text, Modifier extra, int value, int flags) {
        this.mode = 0;
        this.text = text;
        this.extra = extra;
        this.value = value;
        this.flags = flags;
    }
}
