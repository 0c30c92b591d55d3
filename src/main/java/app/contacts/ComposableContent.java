/*
 * Six shared Compose content functions, chosen by an integer variant, each invoked with a Composer
 * and a change mask and returning Unit. Every branch first tests the mask and the composer's
 * skipping state and, if both allow, skips to the group end. Otherwise it emits one icon or one
 * text built from drawable and string resources and AppColors. The constants are the instances
 * wrapped by PhoneBookLambdas, ContactsDialogLambdas and ContactsLambdaHolder.
 */
package app.contacts;

import com.obvezo.justcall.R;
import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import I9.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
public final class ComposableContent implements Function2 {
    public static final ComposableContent PADDED_ICON = new ComposableContent(0);
    public static final ComposableContent LABEL_TEXT = new ComposableContent(1);
    public static final ComposableContent ICON = new ComposableContent(2);
    public static final ComposableContent ADD_CONTACT_ICON = new ComposableContent(3);
    public static final ComposableContent ICON_SECONDARY = new ComposableContent(4);
    public static final ComposableContent PADDED_ICON_SECONDARY = new ComposableContent(5);
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own case, and any other value,
     * including 5, falls to default.
     */
    public final int variant;

    public ComposableContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and obj2 to a Number mask. For mask 6 the low two bits
        // are 6 & 3 = 2, so the branch skips when the composer is skipping, while mask 7 gives 3
        // and always emits.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The ic_back drawable goes through I8.a_2.U and the result is used as the
                    // Painter, with back_description as the text and iconPrimary as the tint.
                    Painter painter = I8.a_2.U(R.drawable.ic_back, composer, 0);
                    String description = StringResources.stringResource(composer, R.string.back_description);
                    long color = AppColors.iconPrimary();
                    // The modifier comes from c_2.n applied to Modifier.Companion with 16. The
                    // default branch builds the same one, so only the tint differs between
                    // PADDED_ICON and PADDED_ICON_SECONDARY.
                    W.v1_2.a(painter, description, androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16), color, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    String strH = StringResources.stringResource(composer2, R.string.contact_label);
                    // The value held in W.q4_2.b is consumed from the composer and cast to
                    // material Typography, and its button style is applied to the contact_label
                    // text in textPrimary.
                    CompositionLocal local = W.q4_2.b;
                    TextStyle style = ((androidx.compose.material.Typography) ((ComposerImpl) composer2).consume(local)).getButton();
                    W.o4_2.b(strH, null, AppColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Uses the same ic_status drawable and description as case 4 and differs only
                    // in the iconAccent tint.
                    W.v1_2.a(I8.a_2.U(R.drawable.ic_status, composer3, 0), StringResources.stringResource(composer3, R.string.status_icon_description), null, AppColors.iconAccent(), composer3, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Shows ic_add_contact with the fixed text "Add Contact" and the iconAdd tint.
                    W.v1_2.a(I8.a_2.U(R.drawable.ic_add_contact, composer4, 0), "Add Contact", null, AppColors.iconAdd(), composer4, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    Painter painter2 = I8.a_2.U(R.drawable.ic_status, composer5, 0);
                    long color2 = AppColors.iconSecondary();
                    W.v1_2.a(painter2, StringResources.stringResource(composer5, R.string.status_icon_description), null, color2, composer5, 0, 4);
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 5 and by any value other than 0 to 4 given to the public
            // constructor.
            default: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    Modifier modifierN2 = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16);
                    Painter painter3 = I8.a_2.U(R.drawable.ic_back, composer6, 0);
                    long color3 = AppColors.iconSecondary();
                    W.v1_2.a(painter3, StringResources.stringResource(composer6, R.string.back_description), modifierN2, color3, composer6, 384, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
