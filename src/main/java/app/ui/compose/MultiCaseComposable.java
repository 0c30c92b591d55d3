/*
 * Wraps a Modifier, a String and a changed mask as composable content. On invoke it renders one of
 * four text-bearing composables chosen by mode, passing d0(changed | 1) as the mask. The two
 * constructors differ only in whether the Modifier or the String comes first, and both fill the
 * same fields.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth.ui.AuthUiUtils;
import app.common.EmptyStateKt;
import app.contacts.ui.ContactRowUi;

public final class MultiCaseComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Modifier modifier;
    public final String text;
    public final int changed;

    public MultiCaseComposable(Modifier modifier, String text, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order differs per target: sectionHeader takes the modifier and text first,
        // while the other three take the mask and composer first. Any mode other than 0, 1 or 2
        // renders ContactRowLabel.
        switch (mode) {
            case 0:
                int changedFlags = h0.d_2.d0(this.changed | 1);
                android.support.v4.media.session.b_2.f(changedFlags, composer, this.modifier, this.text);
                return Cd.C_2.a;
            case 1:
                AuthUiUtils.sectionHeader(this.modifier, this.text, composer, h0.d_2.d0(this.changed | 1));
                return Cd.C_2.a;
            case 2:
                EmptyStateKt.EmptyStateMessage(h0.d_2.d0(this.changed | 1), composer, this.modifier, this.text);
                return Cd.C_2.a;
            default:
                int changedFlags2 = h0.d_2.d0(this.changed | 1);
                ContactRowUi.ContactRowLabel(changedFlags2, composer, this.modifier, this.text);
                return Cd.C_2.a;
        }
    }

    public MultiCaseComposable(String text, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }
}
