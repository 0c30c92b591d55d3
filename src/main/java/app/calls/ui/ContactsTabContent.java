/*
 * Content block for the contacts tab. Unless the composer lets it skip, it remembers a
 * ContactsPageViewEffect for the current view model and passes it to h0.d_2.f. It then reads the
 * title and theme states and renders FormBodyFactory.ContactsTab with them and the captured
 * callbacks.
 */
package app.calls.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose3.FormBodyFactory;

import app.contacts.EditContactViewModel;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.functions.Function0;

public final class ContactsTabContent implements Function2 {
    public final boolean enabled;
    public final Function2 onClick;
    public final Function6 title;
    public final Function0 state;
    public final EditContactViewModel subtitleState;
    public final MutableState theme;
    public final MutableState titleState;

    public ContactsTabContent(EditContactViewModel subtitleState, boolean enabled, Function2 onClick, Function6 title, Function0 state, MutableState titleState, MutableState theme) {
        this.subtitleState = subtitleState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.state = state;
        this.titleState = titleState;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Work is skipped only when the low two bits of the changed argument equal 2 and the
        // composer reports that it is skipping. For example, 2 with skipping true goes to
        // skipToGroupEnd, while 3, or 2 without skipping, renders the tab.
        if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1422423972);
            EditContactViewModel editContactViewModel = this.subtitleState;
            // The effect is rebuilt only when this view model differs from the one recorded or the
            // slot still holds h0.l.a; otherwise the stored instance is reused.
            boolean changed = composerImpl.changed(editContactViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == h0.l.a) {
                rememberedValue = new ContactsPageViewEffect(editContactViewModel, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 suspendFunction2 = (Function2) rememberedValue;
            // The replace group opened above must be closed before any further composition calls.
            composerImpl.endReplaceGroup();
            h0.d_2.f(suspendFunction2, composerImpl, Unit.INSTANCE);
            String value = (String) this.titleState.getValue();
            // Unboxing throws NullPointerException if theme holds null.
            boolean booleanValue = (Boolean) this.theme.getValue();
            // ContactsTab gets the theme value as its third argument and the captured enabled flag
            // as its fourth, with changed flags 0.
            FormBodyFactory.ContactsTab(value, this.subtitleState, booleanValue, this.enabled, this.onClick, this.title, this.state, composerImpl, 0);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
