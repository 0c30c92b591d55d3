/*
 * Holds a Modifier and an int of change flags so that a later two-argument call (Composer,
 * Integer) can draw one of seven composables with them. The variant picks the target: 0
 * EmptyState, 1 titleSubtitle, 2 referralContent, 3 ContactListPlaceholder, 4
 * ContactRowPlaceholder, 5 CallNotifications, and any other value CallLogSection.
 */
package app.ui.compose;

import app.auth.ui.AuthUiUtils;
import app.calllog.ui.CallLogComposables;
import app.ui.compose3.CallNotificationsKt;
import app.ui.compose3.FormBodyFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.EmptyStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierComposable implements Function2 {
    // Selects which composable this instance forwards to.
    public final int variant;
    public final Modifier $modifier;
    /**
     * Change flags captured at construction and reused, with bit 0 set, on every invoke.
     */
    public final int $$changed;

    /**
     * The flags come second in the argument list and the variant last.
     */
    public ModifierComposable(Modifier this$0, int p0, int i) {
        this.variant = i;
        this.$modifier = this$0;
        this.$$changed = p0;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException before
        // any branch runs.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch ORs 1 into the stored flags and passes the result through h0.d_2.d0. It then
        // hands the stored Modifier, the composer given to this call and that value to its target.
        // For example, stored flags of 6 become 7 before h0.d_2.d0.
        switch (this.variant) {
            case 0:
                int updatedChanged = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier = this.$modifier;
                EmptyStateKt.EmptyState(modifier, $composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                int updatedChanged2 = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier2 = this.$modifier;
                AuthUiUtils.titleSubtitle(modifier2, $composer, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                int updatedChanged3 = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier3 = this.$modifier;
                // referralContent takes one more trailing argument, 0, that the other targets do
                // not take.
                AuthUiUtils.referralContent(modifier3, $composer, updatedChanged3, 0);
                return Unit.INSTANCE;
            case 3:
                int updatedChanged4 = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier4 = this.$modifier;
                FormBodyFactory.ContactListPlaceholder(modifier4, $composer, updatedChanged4);
                return Unit.INSTANCE;
            case 4:
                int updatedChanged5 = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier5 = this.$modifier;
                FormBodyFactory.ContactRowPlaceholder(modifier5, $composer, updatedChanged5);
                return Unit.INSTANCE;
            case 5:
                int updatedChanged6 = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier6 = this.$modifier;
                CallNotificationsKt.CallNotifications(modifier6, $composer, updatedChanged6);
                return Unit.INSTANCE;
            default:
                int updatedChanged7 = h0.d_2.d0(this.$$changed | 1);
                Modifier modifier7 = this.$modifier;
                CallLogComposables.CallLogSection(modifier7, $composer, updatedChanged7);
                return Unit.INSTANCE;
        }
    }
}
