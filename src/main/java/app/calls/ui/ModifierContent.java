/*
 * Replays one of two composables with the Composer given to invoke: variant 0 renders
 * FormBodyFactory.PhoneBookContactRow and variant 1 renders ClassLookup.renderChatItem. The
 * constructor used sets variant, and each constructor takes its parameters in the order its target
 * receives them. Both branches return Unit.
 */
package app.calls.ui;

import app.inbox.PhoneBookContact;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose3.FormBodyFactory;
import app.calllog.ui.ClassLookup;

import app.chat.ChatViewModel;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModifierContent implements Function2 {
    // Selects which composable invoke() renders
    public final int variant;
    public final boolean enabledFirst;
    public final Function1 enabledState;
    public final int changedFlags;
    public final boolean onDismiss;
    public final Function0 onLongClick;
    public final Function0 selectedFirst;
    /**
     * selectedState and state change type with variant: PhoneBookContact and Modifier for 0,
     * Function0 and ChatViewModel for 1. invoke casts them separately in each branch.
     */
    public final Object selectedState;
    public final Object state;
    public final boolean selected;

    public ModifierContent(Modifier state, PhoneBookContact selectedState, boolean enabledFirst, boolean onDismiss, Function1 enabledState, boolean selected, Function0 onLongClick, Function0 selectedFirst, int changedFlags) {
        this.variant = 0;
        this.state = state;
        this.selectedState = selectedState;
        this.enabledFirst = enabledFirst;
        this.onDismiss = onDismiss;
        this.enabledState = enabledState;
        this.selected = selected;
        this.onLongClick = onLongClick;
        this.selectedFirst = selectedFirst;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // Variant 0 passes enabledState before selected, while the variant 1 call passes
                // them the other way round. Editing either call means checking the argument
                // positions.
                FormBodyFactory.PhoneBookContactRow((Modifier) this.state, (PhoneBookContact) this.selectedState, this.enabledFirst, this.onDismiss, this.enabledState, this.selected, this.onLongClick, this.selectedFirst, (Composer) composerArg, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here. Like the other branch, it passes
                // changedFlags with bit 0 set, so a stored 8 is sent as 9.
                ClassLookup.renderChatItem((ChatViewModel) this.state, this.enabledFirst, this.onDismiss, this.selected, this.enabledState, this.onLongClick, this.selectedFirst, (Function0) this.selectedState, (Composer) composerArg, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ModifierContent(ChatViewModel state, boolean enabledFirst, boolean onDismiss, boolean selected, Function1 enabledState, Function0 onLongClick, Function0 selectedFirst, Function0 selectedState, int changedFlags) {
        this.variant = 1;
        this.state = state;
        this.enabledFirst = enabledFirst;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.enabledState = enabledState;
        this.onLongClick = onLongClick;
        this.selectedFirst = selectedFirst;
        this.selectedState = selectedState;
        this.changedFlags = changedFlags;
    }
}
