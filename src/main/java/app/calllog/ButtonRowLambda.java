/*
 * Keeps six values fixed at construction and, whenever it is invoked with a Composer and an int
 * mask, either skips its group or makes one u_2.c call. That call receives three content objects
 * built from those values, each passed through p0.b_2.c with its own constant, plus the result of
 * j5_2.a. Both paths return Cd.C_2.a.
 */
package app.calllog;

import androidx.compose.runtime.Composer;

import app.filter.FilterBar;

import app.ui.compose.SettingsItemContent;

import d0.j5_2;
import d0.u_2;

import kotlin.jvm.functions.Function0;

// Composable lambda that builds a bar from three nested composable lambdas
public final class ButtonRowLambda implements kotlin.jvm.functions.Function2 {

    public final boolean isEnabled;
    public final Function0 onFirst;
    public final boolean isSelected;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final boolean isVisible;

    public ButtonRowLambda(boolean isEnabled, Function0 onFirst, boolean isSelected, Function0 onSecond, Function0 onThird, boolean isVisible) {
        this.isEnabled = isEnabled;
        this.onFirst = onFirst;
        this.isSelected = isSelected;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Skips only when mask & 3 equals 2 and the composer reports skipping. A mask of 6 (6 & 3
        // = 2) can skip, while 7 (7 & 3 = 3) always calls u_2.c.
        if ((((Number) num).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            u_2.c(
                    p0.b_2.c(1027909759, new SettingsItemContent(isEnabled, 4), composer),
                    null,
                    p0.b_2.c(255375805, new FilterBar(isEnabled, onFirst, 1), composer),
                    p0.b_2.c(69537716, new VoicemailTopAppBarContent(isSelected, isEnabled, onSecond, onThird, isVisible), composer),
                    0.0f,
                    null,
                    j5_2.a(Cb.c_2.I, composer),
                    composer,
                    3462,
                    178
            );
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return Cd.C_2.a;
    }
}
