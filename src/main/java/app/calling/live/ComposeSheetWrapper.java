/*
 * Defers one of three tag composables that share the same inputs: a BottomSheetState, a selection
 * callback, a SheetState and a dismiss callback. invoke casts its first argument to Composer and
 * chooses by n. 0 calls StringResources.TagsSheet, 1 calls ComposeHelpersKt.TagsPanel, and any
 * other value calls ComposeHelpersKt.TagsDialog.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import helpers.ComposeHelpersKt;
import ui.StringResources;
import app.pullrefresh.BottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSheetWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders
    public final int n;
    public final BottomSheetState item;
    public final Function1 onSelect;
    public final androidx.compose.material3.SheetState sheetState;
    public final Function0 onDismiss;
    public final int changed;

    public ComposeSheetWrapper(BottomSheetState bottomSheetState, androidx.compose.material3.SheetState tagSet, Function1 selectFn, Function0 dismissFn, int changed, int n) {
        // Here n comes from the caller, so any value other than 0 or 1 yields TagsDialog.
        this.n = n;
        this.item = bottomSheetState;
        this.sheetState = tagSet;
        this.onSelect = selectFn;
        this.onDismiss = dismissFn;
        this.changed = changed;
    }

    public ComposeSheetWrapper(BottomSheetState item, Function1 onSelect, androidx.compose.material3.SheetState sheetState, Function0 onDismiss, int changed) {
        // This five-argument form always yields TagsPanel. Its Function1 and SheetState parameters
        // come in the opposite order from the six-argument constructor.
        this.n = 1;
        this.item = item;
        this.onSelect = onSelect;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public final Object invoke(Object var1, Object var2) {
        switch (n) {
            case 0: {
                Composer $composer = (Composer) var1;
                int changedFlags = h0.d_2.d0(changed | 1);

                // All three targets take the flags first and the composer third, unlike the other
                // wrappers in this package, which pass the composer near the end.
                StringResources.TagsSheet(changedFlags, item, $composer, sheetState, onDismiss, onSelect);
                return Cd.C_2.a;
            }
            case 1: {
                Composer $composer = (Composer) var1;
                int changedFlags = h0.d_2.d0(changed | 1);

                ComposeHelpersKt.TagsPanel(changedFlags, item, $composer, sheetState, onDismiss, onSelect);
                return Cd.C_2.a;
            }
            default: {
                Composer $composer = (Composer) var1;
                int changedFlags = h0.d_2.d0(changed | 1);

                ComposeHelpersKt.TagsDialog(changedFlags, item, $composer, sheetState, onDismiss, onSelect);
                return Cd.C_2.a;
            }
        }
    }
}
