/*
 * Re-invokes one of three dialog or sheet composables with a captured title, message and confirm
 * callback, the target picked by variant. invoke unboxes the changed value it receives but does
 * not use it. Instead it passes the captured changedFlags with bit 0 set, run through h0.d_2.d0,
 * so every call gets the flags the object was built with plus that bit.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.core.BottomSheetContent;

public final class ConfirmDialogContent implements Function2 {

    public final int variant;

    public final String title;

    public final String message;

    public final Function0 onConfirm;

    public final int changedFlags;

    public ConfirmDialogContent(String title,
                         String message,
                         Function0 onConfirm,
                         int changedFlags,
                         int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed) {

        switch (variant) {
            case 0: {
                // The cast and unboxing of changed still run, so a changed argument that is not an
                // Integer throws ClassCastException even though its value is discarded.
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                // Worked example: changedFlags 6 becomes 6 | 1 = 7 before it is handed on, and a
                // value that already has bit 0 set passes through unchanged.
                io.sentry.config.a_2.d(
                        title,
                        message,
                        onConfirm,
                        composerObj,
                        h0.d_2.d0(
                        changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                BottomSheetContent.ActionSheet(
                        title,
                        message,
                        onConfirm,
                        composerObj,
                        h0.d_2.d0(
                        changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            // Variant 1 selects ActionSheet; every other value, not just 2, selects
            // ActionSheetWithIcon.
            default: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                BottomSheetContent.ActionSheetWithIcon(
                        title,
                        message,
                        onConfirm,
                        composerObj,
                        h0.d_2.d0(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

}
