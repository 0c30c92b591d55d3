// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's EnumEntriesKt and LazyKt (kotlin, 2.2) and kotlinx-coroutines' BuildersKt
// (1.10.2). Each member hands on to the real library member; b is the app's bottom sheet
// (app.pullrefresh.BottomSheet); l is the app's restart prompt
// (app.ui.main.RestartPrompt); j is the app's card (app.inbox.CardRow); z is the wireframe capture's walk over a window's views (a
// session-recording SDK's, Smartlook, not served: a plain stand-in).
package io.sentry.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {}

    /** enumEntries(values) */
    public static <E extends Enum<E>> EnumEntries<E> x(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** lazy(initializer) */
    public static <T> Lazy<T> I(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** scope.launch(block), with the default context and start */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job u(CoroutineScope scope, Function2 block) {
        return ce.J_2.C(scope, null, null, block, 3);
    }

    private static final java.lang.invoke.MethodHandle PULL_REFRESH_STATE = libnames.Mangled.find(
            androidx.compose.material.pullrefresh.PullRefreshStateKt.class, "rememberPullRefreshState-UuyPYSY", boolean.class,
            Function0.class, float.class, float.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    /** Jetpack Compose material's rememberPullRefreshState(refreshing, onRefresh) (1.7.6) */
    public static androidx.compose.material.pullrefresh.PullRefreshState M(boolean refreshing, Function0 onRefresh,
            androidx.compose.runtime.Composer composer) {
        return (androidx.compose.material.pullrefresh.PullRefreshState) libnames.Mangled.call(PULL_REFRESH_STATE, refreshing,
                onRefresh, 0f, 0f, composer, 0, 12);
    }

    /** RestartPrompt(onRestart, required), called by MainContent */
    public static void l(int changed, androidx.compose.runtime.Composer composer, Function0 onRestart, boolean required) {
        app.ui.main.RestartPromptKt.RestartPrompt(onRestart, required, composer, changed);
    }

    /** CardRow(modifier, item, onClick) */
    public static void j(androidx.compose.ui.Modifier modifier, app.inbox.CardItem item, Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.inbox.CardItemKt.CardRow(modifier, item, onClick, composer, changed);
    }

    /** The app's bottom sheet (app.pullrefresh.BottomSheet), with the caller's changed and default flags. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(app.pullrefresh.BottomSheetState state, androidx.compose.ui.Modifier modifier,
            boolean skipPartiallyExpanded, app.pullrefresh.PeekHeight peekHeight, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long contentColor, float tonalElevation, Object properties, Function2 dragHandle,
            Function2 content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.pullrefresh.BottomSheetKt.BottomSheet(state, modifier, skipPartiallyExpanded, peekHeight, shape, containerColor,
                contentColor, tonalElevation, properties, dragHandle, content, composer, changed, changed1, defaults);
    }

    /** Visits each view of the window, parents before their subviews. */
    public static void z(app.viewhierarchy.Window2 window, kotlin.jvm.functions.Function1<? super app.viewhierarchy.View2, kotlin.Unit> visitor) {
        if (window.getSubviews() != null) {
            for (app.viewhierarchy.View2 view : window.getSubviews()) {
                visit(view, visitor);
            }
        }
    }

    private static void visit(app.viewhierarchy.View2 view, kotlin.jvm.functions.Function1<? super app.viewhierarchy.View2, kotlin.Unit> visitor) {
        visitor.invoke(view);
        if (view.getSubviews() != null) {
            for (app.viewhierarchy.View2 child : view.getSubviews()) {
                visit(child, visitor);
            }
        }
    }

    /** DialerKeypad(size, modifier, viewModel, onCall, onClose) (app.dialer), with the caller's flags */
    public static void k(app.ui.screen.ScreenSizeClass size, androidx.compose.ui.Modifier modifier, app.dialer.DialerViewModel viewModel,
            kotlin.jvm.functions.Function0 onCall, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        app.dialer.DialerKeypadKt.DialerKeypad(size, modifier, viewModel, onCall, onClose, composer, changed);
    }

    /** How many superclass steps from child up to ancestor; -1 when child is no subclass of it (the Smartlook stand-in's class check). */
    public static int n(Class<?> ancestor, Class<?> child) {
        int steps = 0;
        for (Class<?> c = child; c != null; c = c.getSuperclass(), steps++) {
            if (c == ancestor) {
                return steps;
            }
        }
        return -1;
    }
}
