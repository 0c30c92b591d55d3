// Library-name holder: stands for static members that the minifier gathered into one class; each
// member hands on to the real library member. Room 2.6.1: T = androidx.room.util.DBUtil.query;
// i is the app's search field (app.common.SearchField); f is the conversation list's filter sheet
// (app.screens.ConversationFilterSheet); b is the post-call screen's callers-in-queue sheet
// (app.call.CallersInQueueSheet).
package De;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class g_2 {
    private g_2() {}

    public static Cursor T(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) (2.8.7) */
    public static androidx.lifecycle.ViewModel b0(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            String key, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, factory, extras,
                composer, 0, 0);
    }

    /** Kotlin's coerceAtLeast for floats (RangesKt) */
    public static float t(float value, float minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    /**
     * The app's search field (app.common.SearchField), as TypeUtils' search list calls it: the
     * query, its placeholder and the query change; the second callback, the modifier (its own
     * horizontal padding, which SearchField has too) and the last two arguments have no
     * counterpart there, and the changed flags do not map, so none are handed on.
     */
    public static void i(String query, String placeholder, kotlin.jvm.functions.Function1 onQueryChange,
            kotlin.jvm.functions.Function1 onSearch, androidx.compose.ui.Modifier modifier, boolean flag, Object extra,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.common.SheetPartsKt.SearchField(null, query, placeholder, onQueryChange, composer, 0);
    }

    /**
     * The callers-in-queue sheet (app.call.CallersInQueueSheet): its sheet state, whether a call is
     * on, the connect action, the callers' load state and the dismiss action, with the changed flags.
     */
    public static void b(app.pullrefresh.BottomSheetState state, boolean isConnected, kotlin.jvm.functions.Function4 onConnect,
            app.state.LoadState callers, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        app.call.CallersInQueueSheetKt.CallersInQueueSheet(state, isConnected, onConnect, callers, onDismiss, composer, changed);
    }

    /**
     * The conversation list's filter sheet (app.screens.ConversationFilterSheet): the tags' load
     * state, the filter it starts from, the apply and dismiss callbacks, in the sheet's order, with
     * the changed flags.
     */
    public static void f(app.state.LoadState tags, app.inbox.ConversationListFilter filter,
            kotlin.jvm.functions.Function1 onApply, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        app.screens.ConversationListScreenKt.ConversationFilterSheet(tags, filter, onApply, onDismiss, composer, changed);
    }
}
