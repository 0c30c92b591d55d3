// Library-name holder: app.widgets.SearchBarKt is a made-up name that holds Jetpack Compose UI's
// painterResource (PainterResources_androidKt, 1.7.6), handed on with the caller's flags, and the
// app's search field (searchBar: app.common.SearchField, as De.g_2.i; its modifier has no
// counterpart there).
package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function1;

public final class SearchBarKt {
    private SearchBarKt() {}

    /** painterResource(id) */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** The app's search field: the query, its placeholder and the query change. */
    @SuppressWarnings("rawtypes")
    public static void searchBar(Modifier modifier, String query, String placeholder, Function1 onQueryChange,
            Composer composer, int changed) {
        app.common.SheetPartsKt.SearchField(null, query, placeholder, onQueryChange, composer, 0);
    }
}
