/*
 * Draws the search list's back button with the held callback, and skips the work when the composer
 * reports nothing changed.
 */
package fc;

import androidx.compose.runtime.Composer;
import app.ui.util2.SearchListPartsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable contents holding one callback; kind 5: TypeUtils' search list back button. */
@SuppressWarnings("rawtypes")
public final class h_2 implements Function2 {
    public final Function0 callback;
    public final int kind;

    public h_2(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The low two bits equal to 2 mean the inputs are unchanged, so while the composer allows
        // skipping, the group keeps its last output.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SearchListPartsKt.SearchListBackButton(callback, c, 0);
        }
        return Unit.INSTANCE;
    }
}
