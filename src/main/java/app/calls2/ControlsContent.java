/*
 * Re-invokes AppUtils.ContactDialog for variant 0, or ContactDetailsSheet for any other variant,
 * with the captured CRMDetails, action callback and changedFlags. The flags are passed with bit 0
 * set and run through h0.d_2.d0. The caller's changed argument is unboxed, which throws if it is
 * not an Integer, but its value is not passed on.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.calling.CRMDetails;

import app.ui.util.AppUtils;

public final class ControlsContent implements Function2 {

    public final int variant;

    public final CRMDetails state;

    public final Function0 onAction;

    public final int changedFlags;

    public ControlsContent(CRMDetails state,
                    Function0 onAction,
                    int changedFlags,
                    int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed) {

        switch (variant) {
            case 0: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                // For example, changedFlags 4 is passed on as 4 | 1 = 5.
                AppUtils.ContactDialog(
                        state,
                        onAction,
                        composerObj,
                        h0.d_2.d0(
                        changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            // Catches every variant except 0, so an out-of-range value shows the details sheet.
            default: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                AppUtils.ContactDetailsSheet(
                        state,
                        onAction,
                        composerObj,
                        h0.d_2.d0(
                                changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

}
