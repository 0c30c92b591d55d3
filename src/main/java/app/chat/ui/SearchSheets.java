package app.chat.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat screens' sheets as their composable callers reach them, with the caller's composer and
 * flags: searchSheet is the call disposition sheet (DispositionSearchSheet).
 */
@SuppressWarnings("rawtypes")
public final class SearchSheets {
    private SearchSheets() {}

    public static void searchSheet(boolean isLoading, String query, String selected, Map results, Function0 onBack,
            Function1 onQueryChange, Function2 onSelect, Composer composer, int changed) {
        DispositionSearchSheetKt.DispositionSearchSheet(isLoading, query, selected, results, onBack, onQueryChange,
                onSelect, composer, changed);
    }
}
