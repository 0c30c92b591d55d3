/*
 * Supplies the update prompt's button label as a row body: unless Compose lets the group be
 * skipped, it passes the update_app string resource, with the composer, to the call below; either
 * way it returns Unit.
 */
package app.ui.main;

import androidx.compose.runtime.Composer;
import com.obvezo.justcall.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The update prompt's button label (ContentLambdas.UPDATE_BUTTON, a RowScope body). */
public final class UpdateButtonLabel implements Function3 {
    public static final UpdateButtonLabel a = new UpdateButtonLabel();

    @Override
    public final Object invoke(Object scope, Object composerValue, Object flags) {
        Composer composer = (Composer) composerValue;
        // Skips only when bit 16 is set and bit 1 is clear: flags 16 gives 16 & 17 = 16, so it
        // skips if the composer allows; flags 17 always draws.
        if ((((Number) flags).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        d0.t4_2.b(I9.b_2.r0(composer, R.string.update_app), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
