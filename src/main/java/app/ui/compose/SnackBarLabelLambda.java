/*
 * invoke expects a Composer first and a non-null Integer second; the Integer is only type-checked.
 * The changed word gets its lowest bit set before it reaches settingsRow as the last argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.auth.ui.AuthUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/**
 * Restart lambda that re-invokes AuthUiUtils.settingsRow with the captured icon resource, texts, color and
 * click handler.
 */
public final class SnackBarLabelLambda implements Function2 {

    public final Modifier modifier;
    public final int iconRes;
    public final String title;
    public final String message;
    public final long color;
    public final Function0 onClick;
    public final int changed;

    /**
     * paramString1 becomes title and paramString2 becomes message; since both are Strings, callers
     * must keep that order.
     */
    public SnackBarLabelLambda(Modifier paramModifier, int paramIconRes, String paramString1, String paramString2, long paramLong, Function0 paramFunction0, int paramInt) {
        this.modifier = paramModifier;
        this.iconRes = paramIconRes;
        this.title = paramString1;
        this.message = paramString2;
        // color is a packed long that is handed to settingsRow unchanged, with no conversion here.
        this.color = paramLong;
        this.onClick = paramFunction0;
        this.changed = paramInt;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        int flags = changed | 1;
        flags = h0.d_2.d0(flags);
        long color = this.color;
        Function0 f = this.onClick;
        // title and message are both String; their order here must match settingsRow's
        // parameters.
        AuthUiUtils.settingsRow(modifier, iconRes, title, message, color, f, composer, flags);
        return Unit.INSTANCE;
    }
}
