/*
 * Re-runs TypeUtils.SearchListContent with the arguments captured from the earlier composition, so
 * the runtime can restart that one function later. The constructor copies each argument into a
 * final field, except kind, which it does not keep.
 */
package gc;

import androidx.compose.runtime.Composer;
import app.ui.util2.TypeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TypeUtils.SearchListContent (both its loading and its list path). */
@SuppressWarnings("rawtypes")
public final class m_2 implements Function2 {
    private final boolean isLoading;
    private final String query;
    private final String selected;
    private final List items;
    private final Function0 onBack;
    private final Function1 onQueryChange;
    private final Function1 onItemSelected;
    private final int changed;

    public m_2(boolean isLoading, String query, String selected, List items, Function0 onBack,
            Function1 onQueryChange, Function1 onItemSelected, int changed, int kind) {
        this.isLoading = isLoading;
        this.query = query;
        this.selected = selected;
        this.items = items;
        this.onBack = onBack;
        this.onQueryChange = onQueryChange;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        TypeUtils.SearchListContent(isLoading, query, selected, items, onBack, onQueryChange, onItemSelected,
                (Composer) composer, h0.d_2.d0(changed | 1));
        return Unit.INSTANCE;
    }
}
