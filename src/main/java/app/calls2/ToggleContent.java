/*
 * Re-invokes ResultKt.ToggleItem for variant 0, or ToggleItemAlt otherwise, with the captured
 * enabled flag, label, click callback and value-change callback. The flags handed on are the
 * captured changedFlags with bit 0 set, run through h0.d_2.d0, not the changed value that invoke
 * receives.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import upload.ResultKt;

public final class ToggleContent implements Function2 {

    public final int variant;

    public final boolean enabled;

    public final String label;

    public final Function0 onClick;

    public final Function1 onValueChange;

    public final int changedFlags;

    public ToggleContent(boolean enabled,
                  String label,
                  Function0 onClick,
                  Function1 onValueChange,
                  int changedFlags,
                  int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed) {
        switch (variant) {
            case 0: {
                // The incoming changed argument is unboxed only through the cast; a value that is
                // not an Integer throws ClassCastException, and the value is otherwise unused.
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                // Example: changedFlags 8 becomes 8 | 1 = 9 before h0.d_2.d0 sees it.
                ResultKt.ToggleItem(
                        enabled,
                        label,
                        onClick,
                        onValueChange,
                        composerObj,
                        h0.d_2.d0(
                        changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here, so values such as 2 also produce ToggleItemAlt.
            default: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).intValue();
                ResultKt.ToggleItemAlt(
                        enabled,
                        label,
                        onClick,
                        onValueChange,
                        composerObj,
                        h0.d_2.d0(
                                changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

}
