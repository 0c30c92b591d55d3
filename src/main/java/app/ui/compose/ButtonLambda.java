/*
 * Holds the ten arguments of one ComposeHelpersKt.ButtonContent call. When invoked with a
 * Composer, it calls ButtonContent again with the same values and returns Unit. Only the changed
 * mask is altered on the way; the defaults mask is passed on as stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.ComposeHelpersKt;
import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements Function2 {
    public final String $title;
    public final String $message;
    public final String $confirmText;
    public final String $dismissText;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final boolean $enabled;
    public final Function0 $onClose;
    public final int $$changed;
    public final int $$default;

    public ButtonLambda(final String title, final String message, final String confirmText, final String dismissText, final Function0 onConfirm, final Function0 onDismiss, final boolean enabled, final Function0 onClose, final int changed, final int defaults) {
        super();
        this.$title = title;
        this.$message = message;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
        this.$onClose = onClose;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The cast above requires the second argument to be an Integer, but its value is never
        // used. The stored changed mask gets its lowest bit set before going through h0.d_2.d0, so
        // 4 becomes 5 and an odd mask such as 5 stays 5.
        final int updateChangedFlags = h0.d_2.d0(this.$$changed | 0x1);
        ComposeHelpersKt.ButtonContent(this.$title, this.$message, this.$confirmText, this.$dismissText, this.$onConfirm, this.$onDismiss, this.$enabled, this.$onClose, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
