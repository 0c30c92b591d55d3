package app.chat;

import W.t1_2;

import app.settings.LaunchAction;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Composable content for a button whose click launches a LaunchAction on the given scope and
 * state. The variant picks the action code and the content: 0 gives code 15 with the picker
 * button, and any other value gives code 16 with the picker icon.
 */
public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final ce.G_2 scope;
    public final int variant;
    public final W7.V_2 onAction;

    public ActionButtonContent(ce.G_2 coroutineScope, W7.V_2 bottomSheetState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.onAction = bottomSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two change bits equal 2 and the composer can skip, nothing changed,
                // so the body is skipped.
                if (((((Number) obj2).intValue() & 3) == 2) && ((h0.p_2) composer).D()) {
                    ((h0.p_2) composer).R();
                } else {
                    ((h0.p_2) composer).X(-174112743);
                    ce.G_2 coroutineScope = this.scope;
                    // The two changed checks are joined with a non-short-circuit OR, so both
                    // inputs are always recorded with the composer.
                    boolean changedScope = ((h0.p_2) composer).h(coroutineScope);
                    W7.V_2 bottomSheetState = this.onAction;
                    boolean changedState = changedScope | ((h0.p_2) composer).f(bottomSheetState);
                    Object rememberedValue = ((h0.p_2) composer).M();
                    // The click lambda is rebuilt only when the scope or the state changed, or
                    // when nothing has been remembered yet. Otherwise the button keeps the same
                    // instance across recompositions.
                    if (changedState || rememberedValue == h0.l.a) {
                        rememberedValue = new LaunchAction(coroutineScope, bottomSheetState, 15);
                        ((h0.p_2) composer).h0(rememberedValue);
                    }
                    ((h0.p_2) composer).p(false);
                    t1_2.a((Function0) rememberedValue, null, false, null, ComposableLambdas.contactsPickerButton, composer, 24576, 14);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((h0.p_2) composer2).D()) {
                    ((h0.p_2) composer2).R();
                } else {
                    ((h0.p_2) composer2).X(-174225596);
                    ce.G_2 coroutineScope2 = this.scope;
                    boolean changedScope2 = ((h0.p_2) composer2).h(coroutineScope2);
                    W7.V_2 bottomSheetState2 = this.onAction;
                    boolean changedState2 = changedScope2 | ((h0.p_2) composer2).f(bottomSheetState2);
                    Object rememberedValue2 = ((h0.p_2) composer2).M();
                    if (changedState2 || rememberedValue2 == h0.l.a) {
                        rememberedValue2 = new LaunchAction(coroutineScope2, bottomSheetState2, 16);
                        ((h0.p_2) composer2).h0(rememberedValue2);
                    }
                    ((h0.p_2) composer2).p(false);
                    t1_2.a((Function0) rememberedValue2, null, false, null, ComposableLambdas.contactsPickerIcon, composer2, 24576, 14);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
