/*
 * Stores the arguments of one FormBodyFactory.ContactsTab call and replays it with the Composer
 * passed to invoke, returning Unit. The fields go back in the constructor's parameter order
 * whatever their names say: state is the String argument and onSubmit is the view model.
 */
package app.calls.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose3.FormBodyFactory;

import app.contacts.EditContactViewModel;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.functions.Function0;

public final class ContactsTabRecompose implements Function2 {
    public final boolean enabled;
    public final Function0 onChange;
    public final Function2 onClick;
    public final int changedFlags;
    public final EditContactViewModel onSubmit;
    public final String state;
    public final Function6 title;
    public final boolean visible;

    public ContactsTabRecompose(String state, EditContactViewModel onSubmit, boolean enabled, boolean visible, Function2 onClick, Function6 title, Function0 onChange, int changedFlags) {
        this.state = state;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.title = title;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedFlags goes through h0.d_2.d0 with bit 0 set, so a stored 6 is sent as 7.
        FormBodyFactory.ContactsTab(this.state, this.onSubmit, this.enabled, this.visible, this.onClick, this.title, this.onChange, composer, h0.d_2.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
