/*
 * Captures the arguments of one of three contact composables so the call can be replayed: invoke
 * takes a Composer and forwards the stored values to FormBodyFactory.TeamContactList, ContactList
 * or ContactRow, chosen by variant. Each constructor takes its parameters in the same order that
 * its target call receives them. The 6-argument constructor is the one that sets variant to 0.
 * Every branch returns Unit.INSTANCE.
 */
package app.calls.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function6;

import app.inbox.Contact;

import app.ui.compose3.FormBodyFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactListRecompose implements Function2 {
    // Selects which composable invoke() renders
    public final int variant;
    public final boolean enabled;
    /**
     * first, state and second are typed Object because their real types depend on variant, and
     * invoke casts them separately in each branch.
     */
    public final Object first;
    public final boolean selected;
    public final Object second;
    public final Object state;
    /**
     * Stored exactly as given; invoke sets bit 0 (changedFlags | 1) before passing the value
     * through h0.d_2.d0, so a stored 4 is sent as 5 and a stored 5 stays 5.
     */
    public final int changedFlags;

    /**
     * The variant argument must match the types given: 1 needs PagingItems, Function2 and
     * ContentState; any other value except 0 needs Contact and two Function0. A mismatch throws
     * ClassCastException in invoke.
     */
    public ContactListRecompose(Object first, boolean enabled, boolean selected, Object state, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Variant 0 casts first to String, state to Function1 and second to MutableState,
                // which are the types the 6-argument constructor accepts.
                FormBodyFactory.TeamContactList((String) this.first, (Function1) this.state, (MutableState) this.second, this.enabled, this.selected, composer, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                FormBodyFactory.ContactList((LazyPagingItems) this.first, this.enabled, this.selected, (Function2) this.state, (Function6) this.second, composer, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                FormBodyFactory.ContactRow((Contact) this.first, this.enabled, this.selected, (Function0) this.state, (Function0) this.second, composer, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Overload for the team contact list; it takes no variant argument because it always sets
     * variant to 0.
     */
    public ContactListRecompose(String first, Function1 state, MutableState second, boolean enabled, boolean selected, int changedFlags) {
        this.variant = 0;
        this.first = first;
        this.state = state;
        this.second = second;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }
}
