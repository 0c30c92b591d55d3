/*
 * Composable content function that, when invoked with a Composer, draws one of two screens for the
 * same NavHostController, chosen by kind: 0 gives showItemActions and any other value gives
 * CountryCodePicker. Both branches pass on the stored changed flags with bit 1 set, after handing
 * them to h0.d_2.d0.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import app.ui.compose3.ComposeScreens;

import app.media.MathUtil;

public final class ComposeContentWrapper implements Function2 {
    public final int kind;
    public final NavHostController model;
    public final int changed;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (kind) {
            case 0: {
                // Example: a changed value of 4 becomes 5 before it goes to h0.d_2.d0.
                int updatedFlags = h0.d_2.d0(changed | 1);
                MathUtil.showItemActions(model, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = h0.d_2.d0(changed | 1);
                ComposeScreens.CountryCodePicker(model, composer, updatedFlags);
                return Unit.INSTANCE;
            }

        }
    }

    /**
     * kind is stored as given with no check, so every value other than 0 leads to the country code
     * picker.
     */
    public ComposeContentWrapper(NavHostController model, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.changed = changed;
    }

}
