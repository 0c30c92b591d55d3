/*
 * Compose content lambda that draws AuthUiUtils.otpDigitBox with the label and screenId captured
 * at construction. invoke takes the Composer from p1. It unboxes p2 but ignores its value, so p2
 * must be a non-null Integer.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.auth.ui.AuthUiUtils;
/** Composable content that renders [AuthUiUtils#otpDigitBox] with the captured arguments. */
public final class ScreenContentWrapper implements Function2 {
    public final int changedFlags;
    public final int screenId;
    public final String label;

    public ScreenContentWrapper(int screenId, String label, int changedFlags) {
        this.screenId = screenId;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed argument is h0.d_2.d0 applied to changedFlags with its lowest bit set. It is
        // recomputed on every call.
        int changed = h0.d_2.d0(changedFlags | 1);
        int screenId = this.screenId;
        AuthUiUtils.otpDigitBox(label, screenId, composer, changed);
        return Unit.INSTANCE;
    }
}
