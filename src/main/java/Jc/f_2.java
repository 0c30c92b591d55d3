/*
 * Draws TypeUtils.ReferralSheetContent with a null first argument and changed 0. The two captured
 * callbacks are passed on unchanged, so the content's start and dismiss actions reach the caller's
 * handlers.
 */
package Jc;

import androidx.compose.runtime.Composer;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable contents holding two callbacks; kind 0: ReferralBottomSheet's sheet content. */
@SuppressWarnings("rawtypes")
public final class f_2 implements Function2 {
    public final Function0 startReferringClicked;
    public final Function0 onDismiss;
    public final int kind;

    public f_2(Function0 startReferringClicked, Function0 onDismiss, int kind) {
        this.startReferringClicked = startReferringClicked;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When flags & 3 is 2 and the composer is skipping, nothing is redrawn; flags 3 always
        // redraw the sheet content.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            TypeUtils.ReferralSheetContent(null, startReferringClicked, onDismiss, c, 0);
        }
        return Unit.INSTANCE;
    }
}
