/*
 * Wraps a menu label's string id as the composable body ComposableSingletons holds once per label.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the menu label [textId]; skipped when its inputs are unchanged. */
public final class MenuItemTextLambda implements Function2 {
    public final int textId;

    public MenuItemTextLambda(int textId) {
        this.textId = textId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the flags' low two bits are 2 and the composer is skipping; then it jumps
        // to the group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            MenuItemTextKt.MenuItemText(textId, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
