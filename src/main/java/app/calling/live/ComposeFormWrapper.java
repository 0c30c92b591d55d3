/*
 * Holds the arguments for one of two form composables and renders it when invoked with a Composer.
 * Each constructor sets n and packs its values into shared fields, and invoke casts them back, so
 * the types of item and extra change with n. n 0 runs StringResources.CallForm and n 1 runs
 * AppUtils.SettingsForm. The second invoke argument is unused.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.pullrefresh.BottomSheetState;
import ui.StringResources;
import app.ui.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeFormWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders
    public final int n;

    public final Object item;

    public final String title;

    public final String subtitle;

    public final String label;

    public final String hint;

    public final String message;

    public final Object extra;

    public final boolean enabled;

    public final Function0 onClick;

    public final int changed;

    public ComposeFormWrapper(BottomSheetState item, String title, String subtitle, String label, String hint, String message, String extra, boolean enabled, Function0 onClick, int changed) {
        this.n = 0;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.message = message;
        // extra holds a String here, and case 0 casts it back to String for CallForm's seventh
        // argument.
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    public ComposeFormWrapper(boolean field, String primaryTitle, String lightSubtitle, String primarySubtitle, String lightTitle, String secondaryColor, List list, Function0 onRefresh, Function1 onNavigateToAddCrm, int changed){
        // In this shape, item carries the List and extra carries the Function1 callback;
        // SettingsForm receives the List seventh and the Function1 ninth, on either side of
        // onClick.
        this.n = 1;
        this.enabled = field;
        // The parameter names differ from the field names: primaryTitle becomes title,
        // lightSubtitle becomes subtitle, primarySubtitle becomes label, lightTitle becomes hint
        // and secondaryColor becomes message. SettingsForm receives them in that field order.
        this.title = primaryTitle;
        this.subtitle = lightSubtitle;
        this.label = primarySubtitle;
        this.hint = lightTitle;
        this.message = secondaryColor;
        this.item = list;
        this.onClick = onRefresh;
        this.extra = onNavigateToAddCrm;
        this.changed = changed;

    }

    public final Object invoke(Object param, Object param2) {
        switch (n) {
            case 0: {
                Composer $composer = (Composer) param;
                int changedFlags = h0.d_2.d0(changed | 1);

                StringResources.CallForm((BottomSheetState) item, title, subtitle, label, hint, message, (String) extra, enabled, onClick, $composer, changedFlags);
                return Cd.C_2.a;
            }
            // Only the n 1 constructor leads here, since n is final and the two constructors set
            // it only to 0 or 1.
            default: {
                Composer $composer = (Composer) param;
                int changedFlags = h0.d_2.d0(changed | 1);

                AppUtils.SettingsForm(this.enabled, this.title, subtitle, label, hint, message, (List) item, onClick, (Function1) extra, $composer, changedFlags);
                return Cd.C_2.a;
            }
        }
    }
}
