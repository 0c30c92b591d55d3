/*
 * Holds every argument of one FormBodyFactory.ContactsScreen call so the call can be replayed with
 * a new Composer. invoke passes the fields back in exactly the constructor's parameter order and
 * returns Unit. The field names do not describe the values: onNext holds the Modifier and
 * onDismiss holds the EditContactViewModel, so any change must follow argument positions, not
 * names.
 */
package app.calls.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose3.FormBodyFactory;

import app.contacts.EditContactViewModel;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactsScreenRecompose implements Function2 {
    public final boolean content;
    public final Function0 dismissible;
    public final boolean enabled;
    public final Function1 onBack;
    public final Function1 onClick;
    public final EditContactViewModel onDismiss;
    public final boolean onLongClick;
    public final Modifier onNext;
    public final Function2 selectedFirst;
    public final boolean state;
    public final Function6 visible;
    /**
     * changedFlags and changedFlagsHigh are two separate flag words. Only the first has bit 0
     * forced on when replayed, so 0 is sent as 1. The second goes through h0.d_2.d0 without the
     * OR.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;
    /**
     * Passed to ContactsScreen unchanged and not routed through h0.d_2.d0.
     */
    public final int defaultFlags;

    public ContactsScreenRecompose(Modifier onNext, EditContactViewModel onDismiss, boolean state, Function2 selectedFirst, Function1 onBack, Function1 onClick, boolean content, boolean onLongClick, Function6 visible, boolean enabled, Function0 dismissible, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.state = state;
        this.selectedFirst = selectedFirst;
        this.onBack = onBack;
        this.onClick = onClick;
        this.content = content;
        this.onLongClick = onLongClick;
        this.visible = visible;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        FormBodyFactory.ContactsScreen(this.onNext, this.onDismiss, this.state, this.selectedFirst, this.onBack, this.onClick, this.content, this.onLongClick, this.visible, this.enabled, this.dismissible, composer, h0.d_2.d0(this.changedFlags | 1), h0.d_2.d0(this.changedFlagsHigh), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
