/*
 * Replays one of two composables depending on kind: kind 0 calls
 * BottomSheetContent.bottomSheetContent and kind 1 calls AuthUiUtils.loadingButton, each with the
 * captured modifier, flag and onClick. The constructor used fixes kind, and the two constructors
 * differ only in whether the Modifier or the boolean comes first.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.auth.ui.AuthUiUtils;
import app.core.BottomSheetContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class SnackBarButtonLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final boolean flag;
    public final Function0 onClick;
    public final int changed;

    public SnackBarButtonLambda(Modifier paramModifier, boolean paramBoolean, Function0 paramFunction0, int paramInt) {
        kind = 1;
        modifier = paramModifier;
        flag = paramBoolean;
        onClick = paramFunction0;
        changed = paramInt;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        int kind = this.kind;
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        // Any kind other than 0 reaches loadingButton; the constructors only ever set kind to 0 or
        // 1.
        switch (kind) {
            case 0:
                BottomSheetContent.bottomSheetContent(h0.d_2.d0(changed | 1), composer, modifier, this.onClick, this.flag);
                return Unit.INSTANCE;
            default:
                int flags = changed | 1;
                flags = h0.d_2.d0(flags);
                boolean b = this.flag;
                Function0 f = this.onClick;
                // The trailing 0 is a constant passed to loadingButton, not a captured value.
                AuthUiUtils.loadingButton(modifier, f, b, composer, flags, 0);
                return Unit.INSTANCE;
        }
    }

    public SnackBarButtonLambda(boolean paramBoolean, Modifier paramModifier, Function0 paramFunction0, int paramInt) {
        kind = 0;
        flag = paramBoolean;
        modifier = paramModifier;
        onClick = paramFunction0;
        changed = paramInt;
    }
}
