/*
 * Supplies a composable body whose variant selects one of two ComposableLambdas slots. Each slot
 * is tied to a cached LaunchAction built from the stored coroutine scope and bottom sheet state.
 * On each call the body either skips, when the changed flags allow it and the composer is
 * skipping, or it runs in full: it opens a replace group, reuses or rebuilds the cached
 * LaunchAction, closes the group, and passes that action plus the slot to t1_2.a. Variant 0 uses
 * LaunchAction code 15 with contactsPickerButton; every other variant uses code 16 with
 * contactsPickerIcon.
 */
package app.chat;

import W.t1_2;

import app.settings.LaunchAction;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * 0 picks the first branch of invoke; any other value, negative included, picks the default
     * branch.
     */
    public final int variant;
    /**
     * Despite its name this holds bottom sheet state, not a callback; it is the second argument of
     * every LaunchAction built here.
     */
    public final androidx.compose.material.BottomSheetState onAction;

    /**
     * Arguments arrive as scope, sheet state, variant, in a different order from the field
     * declarations; any int is accepted as variant.
     */
    public ActionButtonContent(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.material.BottomSheetState bottomSheetState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.onAction = bottomSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: flags 6 give 6 & 3 = 2, so the body is skipped if the composer
                // is skipping; flags 0 or 7 never skip.
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(-174112743);
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    boolean changedScope = ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(coroutineScope);
                    androidx.compose.material.BottomSheetState bottomSheetState = this.onAction;
                    // Bitwise or keeps both changed calls running every time, so the composer
                    // checks the scope and the sheet state on each pass.
                    boolean changedState = changedScope | ((androidx.compose.runtime.ComposerImpl) composer).changed(bottomSheetState);
                    Object rememberedValue = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                    // The action is rebuilt when either input changed or the remembered slot still
                    // equals h0.l.a; otherwise the earlier instance is reused.
                    if (changedState || rememberedValue == h0.l.a) {
                        rememberedValue = new LaunchAction(coroutineScope, bottomSheetState, 15);
                        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(rememberedValue);
                    }
                    ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                    // The cast relies on the remembered value being a LaunchAction usable as
                    // Function0, since the slot is typed as Object.
                    t1_2.a((Function0) rememberedValue, null, false, null, ComposableLambdas.contactsPickerButton, composer, 24576, 14);
                }
                return Cd.C_2.a;
            default:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(-174225596);
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                    boolean changedScope2 = ((androidx.compose.runtime.ComposerImpl) composer2).changedInstance(coroutineScope2);
                    androidx.compose.material.BottomSheetState bottomSheetState2 = this.onAction;
                    boolean changedState2 = changedScope2 | ((androidx.compose.runtime.ComposerImpl) composer2).changed(bottomSheetState2);
                    Object rememberedValue2 = ((androidx.compose.runtime.ComposerImpl) composer2).rememberedValue();
                    if (changedState2 || rememberedValue2 == h0.l.a) {
                        // Same caching as branch 0 under its own group key, but the action is
                        // built with code 16.
                        rememberedValue2 = new LaunchAction(coroutineScope2, bottomSheetState2, 16);
                        ((androidx.compose.runtime.ComposerImpl) composer2).updateRememberedValue(rememberedValue2);
                    }
                    ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                    t1_2.a((Function0) rememberedValue2, null, false, null, ComposableLambdas.contactsPickerIcon, composer2, 24576, 14);
                }
                return Cd.C_2.a;
        }
    }
}
