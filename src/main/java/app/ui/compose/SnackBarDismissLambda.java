/*
 * Replays one of four AuthUiUtils option composables chosen by kind, passing each the same checked
 * flag, click callback and checked-change callback. The caller supplies kind as the last
 * constructor argument; the two constructors differ only in the order of the Function0 and
 * Function1 parameters and produce identical state.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.ui.AuthUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class SnackBarDismissLambda implements Function2 {

    public final int kind;
    public final boolean checked;
    public final Function0 onClick;
    public final Function1 onCheckedChange;
    public final int changed;

    public SnackBarDismissLambda(boolean paramBoolean, Function0 paramFunction0, Function1 paramFunction1, int paramInt1, int paramInt2) {
        this.kind = paramInt2;
        this.checked = paramBoolean;
        this.onClick = paramFunction0;
        this.onCheckedChange = paramFunction1;
        this.changed = paramInt1;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        int kind = this.kind;
        Composer composer = (Composer) paramObject1;
        Integer n = (Integer) paramObject2;
        // Kind 0 draws dismissIcon, 1 toggleOption and 2 checkboxOption; any other value, negative
        // ones included, falls through to switchOption.
        switch (kind) {
            case 0:
                // Both intValue here and getClass in case 1 throw on a null second argument; the
                // number itself is never used.
                n.intValue();
                int flags = changed | 1;
                flags = h0.d_2.d0(flags);
                boolean b = this.checked;
                // Each call takes flags and composer first, then onClick, onCheckedChange and
                // checked last, an order unlike that of the fields.
                AuthUiUtils.dismissIcon(flags, composer, this.onClick, this.onCheckedChange, b);
                return Unit.INSTANCE;
            case 1:
                n.getClass();
                AuthUiUtils.toggleOption(h0.d_2.d0(changed | 1), composer, this.onClick, this.onCheckedChange, this.checked);
                return Unit.INSTANCE;
            case 2:
                n.intValue();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                b = this.checked;
                Function1 f = this.onCheckedChange;
                AuthUiUtils.checkboxOption(flags, composer, this.onClick, f, b);
                return Unit.INSTANCE;
            default:
                n.intValue();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                b = this.checked;
                f = this.onCheckedChange;
                AuthUiUtils.switchOption(flags, composer, this.onClick, f, b);
                return Unit.INSTANCE;
        }
    }

    public SnackBarDismissLambda(boolean paramBoolean, Function1 paramFunction1, Function0 paramFunction0, int paramInt1, int paramInt2) {
        this.kind = paramInt2;
        this.checked = paramBoolean;
        this.onCheckedChange = paramFunction1;
        this.onClick = paramFunction0;
        this.changed = paramInt1;
    }
}
