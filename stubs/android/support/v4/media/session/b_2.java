// Library-name holder: R8-merged static helpers under android.support.v4.media.session.b_2. B is
// Room's databaseBuilder (androidx.room.Room); l is the app's conversation row
// (app.inbox.ConversationRow); a the home graph's destination 12 (CommonHelpers.NavigateUpScreen);
// f and g the filter sheets' title and checkbox row (app.calls3.FilterRows);
// v and P are kotlin-stdlib's createCoroutineUnintercepted and intercepted
// (kotlin.coroutines.intrinsics); other members are added by their owners.
package android.support.v4.media.session;

import android.content.Context;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class b_2 {
    private b_2() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> B(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** the classifier's Java class, primitives boxed (KClass.javaObjectType) */
    public static Class<?> K(kotlin.reflect.KClassifier classifier) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType((kotlin.reflect.KClass<?>) classifier);
    }

    /** the classifier's Java class (KClass.java) */
    public static Class<?> J(kotlin.reflect.KClassifier classifier) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass<?>) classifier);
    }

    /** ConversationRow(item, savedName, onClick), the inbox list's row */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void l(app.inbox.OneOnOneConversationListItem item, String savedName, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.inbox.ConversationRowKt.ConversationRow(item, savedName, onClick, composer, changed);
    }

    /** ConversationList(items, headers, hidden, names, onSelect) (app.inbox), with the caller's flags */
    public static void n(androidx.paging.compose.LazyPagingItems items, java.util.List headers, java.util.Set hidden,
            java.util.Map names, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        app.inbox.ConversationListKt.ConversationList(items, headers, hidden, names, onSelect, composer, changed);
    }

    /** KeyEventType equality (compose-ui), the types as numbers (app.keys.KeyEvents.typeOf) */
    public static boolean G(int first, int second) {
        return first == second;
    }
    /** Modifier.verticalScroll(state, enabled) (compose foundation ScrollKt); defaults bit 2 takes enabled = true */
    public static androidx.compose.ui.Modifier a0(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled,
            int defaults) {
        return ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }

    /** rememberScrollState(initial) (compose foundation ScrollKt), with the caller's flags */
    public static ScrollState W(int initial, Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** The filter sheet's title (app.calls3.FilterRows.f), with the caller's flags; a null modifier takes the default */
    public static void f(int changed, Composer composer, androidx.compose.ui.Modifier modifier, String title) {
        app.calls3.FilterRows.INSTANCE.f(title, modifier, composer, changed, modifier == null ? 2 : 0);
    }

    /** A labelled checkbox row (app.calls3.FilterRows.g), with the caller's flags */
    public static void g(boolean checked, String label, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        app.calls3.FilterRows.INSTANCE.g(checked, label, onClick, modifier, enabled, composer, changed, defaults);
    }

    /** material Surface(modifier, shape, color, border, elevation, content), contentColor left to its default (M1.h_2.m) */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
            androidx.compose.foundation.BorderStroke border, float elevation, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        M1.h_2.m(modifier, shape, color, 0L, border, elevation, content, composer, changed, defaults | 8);
    }

    /** (suspend R.() -> T).createCoroutineUnintercepted(receiver, completion) (kotlin.coroutines.intrinsics) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlin.coroutines.Continuation v(kotlin.jvm.functions.Function2 block, Object receiver,
            kotlin.coroutines.Continuation completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** Continuation.intercepted() (kotlin.coroutines.intrinsics) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlin.coroutines.Continuation P(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
    /** The home graph's destination 12 (CommonHelpers.NavigateUpScreen), with the caller's flags */
    public static void a(kotlin.jvm.functions.Function0 onNavigateUp, Composer composer, int changed) {
        CommonHelpers.NavigateUpScreen(onNavigateUp, composer, changed);
    }

    /** Char.isWhitespace() (kotlin-stdlib CharsKt), app.qualenex.TextLayoutScanner's blank-line check */
    public static boolean R(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
