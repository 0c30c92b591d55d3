/*
 * Click action that updates a shared MutableState and then tells the view model whether the team
 * tab opened. Variant 0 stores the Integer resource id R.string.team_list_hide_empty and sends
 * TeamTabOpened(false). Variant 1 stores Boolean.TRUE and sends TeamTabOpened(true). Both
 * constructors take the same two types, and only their order picks the variant: the view model
 * first gives variant 1.
 */
package app.calls.ui;

import androidx.compose.runtime.MutableState;
import app.contacts.EditContactViewModel;
import app.contacts.TeamTabOpened;
import com.obvezo.justcall.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TeamTabClickHandler implements Function0 {
    // Selects which action invoke() performs
    public final int variant;
    public final EditContactViewModel state;
    public final MutableState visible;

    public TeamTabClickHandler(MutableState visible, EditContactViewModel state) {
        this.variant = 0;
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.visible.setValue(Integer.valueOf(R.string.team_list_hide_empty));
                this.state.handleAction(new TeamTabOpened(false));
                return unit;
            default:
                this.visible.setValue(Boolean.TRUE);
                this.state.handleAction(new TeamTabOpened(true));
                return unit;
        }
    }

    public TeamTabClickHandler(EditContactViewModel state, MutableState visible) {
        this.variant = 1;
        this.state = state;
        this.visible = visible;
    }
}
