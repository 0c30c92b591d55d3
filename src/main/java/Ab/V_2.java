/*
 * Fills a lazy list with one row per captured item. invoke registers items.size() entries on the
 * LazyListScope. Each entry's composable looks up its item by index, reads its label and draws a
 * SelectableOptionRow whose tap passes that same item to onItemSelected.
 */
package Ab;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.ui.util2.TypeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's contents over three captured values; kind 10: TypeUtils.SearchListContent's
 * options (the HubSpot dispositions), one TypeUtils.SelectableOptionRow each (the disposition's label,
 * marked when it is the selected one; a tap hands it to onItemSelected).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class V_2 implements Function1 {
    public final List items;
    public final String selected;
    public final Function1 onItemSelected;
    public final int kind;

    public V_2(List items, String selected, Function1 onItemSelected, int kind) {
        this.items = items;
        this.selected = selected;
        this.onItemSelected = onItemSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(items.size(), null, index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1183914170, true, new Function4() {
                    @Override
                    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                        Object item = items.get(((Integer) index).intValue());
                        // Every element of items must be a HubspotCallDisposition, or this cast
                        // fails when that row is composed.
                        String text = ((app.calling.HubspotCallDisposition) item).getLabel();
                        Function0 onClick = () -> onItemSelected.invoke(item);
                        TypeUtils.SelectableOptionRow(0, (Composer) composer, Modifier.Companion, text, onClick,
                                text.equals(selected));
                        return Unit.INSTANCE;
                    }
                }));
        return Unit.INSTANCE;
    }
}
