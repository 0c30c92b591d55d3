/*
 * A static bridge that passes every argument, including the changed and defaults bit flags,
 * unchanged to SearchFieldKt.SearchField. It applies no defaults of its own.
 */
package searchfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.components.SearchFieldKt;
import app.ui.components.SearchFieldStyle;
import kotlin.jvm.functions.Function1;

/** The app's search box (app.ui.components.SearchField) as ComposeUtils.tagFilterSection calls it, with its changed and default flags. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchHelpers {
    // The constructor is private, so the class is used only through its static method.
    private SearchHelpers() {}

    public static void searchField(String value, String placeholder, Function1 onValueChange, Function1 onSearch,
            Modifier modifier, boolean enabled, SearchFieldStyle style, Composer composer, int changed, int defaults) {
        // The defaults mask tells SearchField which parameters to replace with its own defaults,
        // so the values passed for those slots are ignored.
        SearchFieldKt.SearchField(value, placeholder, onValueChange, onSearch, modifier, enabled, style, composer, changed,
                defaults);
    }
}
