/*
 * Re-runs one of three labeledButton composables with the stored text, click callback and changed
 * flags: variant 0 calls ComposeScreenButtons, 1 calls LabeledButtons, and any other value calls
 * CallLogButtons.
 */
package app.chat;

import app.buttons.LabeledButtons;
import app.calllog.ui.CallLogButtons;
import app.ui.compose3.ComposeScreenButtons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

// Restart lambda that re-invokes one of the labeled button composables
public final class MessageComposable implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int variant;
    /**
     * Flags from the first call; each re-run ORs in 1 and passes the result through h0.d_2.d0,
     * leaving this field unchanged.
     */
    public final int changed;
    public final Function0 onClick;

    public MessageComposable(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming integer is unboxed and discarded; only the stored changed flags reach the
        // callee.
        switch (variant) {
            case 0:
                int updateChangedFlags = h0.d_2.d0(this.changed | 1);
                ComposeScreenButtons.labeledButton(this.text, this.onClick, composer, updateChangedFlags);
                return Cd.C_2.a;
            case 1:
                int updateChangedFlags2 = h0.d_2.d0(this.changed | 1);
                LabeledButtons.labeledButton(this.text, this.onClick, composer, updateChangedFlags2);
                return Cd.C_2.a;
            default:
                int updateChangedFlags3 = h0.d_2.d0(this.changed | 1);
                CallLogButtons.labeledButton(this.text, this.onClick, composer, updateChangedFlags3);
                return Cd.C_2.a;
        }
    }
}
