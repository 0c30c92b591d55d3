/*
 * Replays one of three composable calls with the values captured in its single constructor, picked
 * by the classId passed in. Kind 0 calls ContactRowUi.ContactRowHeader, kind 1 calls
 * AuthUiUtils.actionButtons, and any other value calls AndroidUtils.SelectableRow. $item,
 * $callback and $trailing are typed loosely and cast per branch, so the caller must pair classId
 * with matching argument types or invoke throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import app.contacts.ui.ContactRowUi;
import app.auth.ui.AuthUiUtils;
import androidx.navigation.NavHostController;
import app.ui.compose3.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.country.Country;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogLambda implements Function2 {
    // Selects which composable this lambda restarts with.
    public final int $r8$classId;
    /**
     * $item is a Country in kind 0, a String in kind 1 and a NavHostController otherwise.
     */
    public final Object $item;
    public final boolean $selected;
    public final boolean $enabled;
    public final Function0 $onClick;
    /**
     * $callback is a Function1 only in kind 0; the other kinds cast it to Function0. $trailing is
     * a Modifier in kinds 0 and 2 and a Function0 in kind 1.
     */
    public final Function $callback;
    public final Object $trailing;
    public final int $$changed;

    public DialogLambda(Object item, boolean selected, boolean enabled, Function0 onClick, Function callback, Object trailing, int changed, int classId) {
        this.$r8$classId = classId;
        this.$item = item;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$callback = callback;
        this.$trailing = trailing;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Each branch sets the lowest bit of the stored mask before h0.d_2.d0, so a mask
                // of 2 becomes 3.
                int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                Country country = (Country)this.$item;
                Function1 callback = (Function1)this.$callback;
                Modifier modifier = (Modifier)this.$trailing;
                ContactRowUi.ContactRowHeader(country, this.$selected, this.$enabled, this.$onClick, callback, modifier, composer, recomposeKey);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                AuthUiUtils.actionButtons((String)this.$item, this.$selected, this.$enabled, this.$onClick, (Function0)this.$callback, (Function0)this.$trailing, composer, recomposeKey);
                return Unit.INSTANCE;
            }
            // Reached by every classId other than 0 and 1, including negative ones.
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                NavHostController actions = (NavHostController)this.$item;
                Function0 callback = (Function0)this.$callback;
                Modifier modifier = (Modifier)this.$trailing;
                AndroidUtils.SelectableRow(actions, this.$selected, this.$enabled, this.$onClick, callback, modifier, composer, recomposeKey);
                return Unit.INSTANCE;
            }
        }
    }
}
