// Library-name holder: stands for Jetpack Compose foundation's PagerKt (androidx.compose.foundation.pager,
// 1.7.6). Hands on to the real library member with the caller's changed and default flags.
package M;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import libnames.Mangled;

public final class u_2 {
    private u_2() {}

    private static final MethodHandle HORIZONTAL = Mangled.find(PagerKt.class, "HorizontalPager-oI3XNZo",
            PagerState.class, Modifier.class, PaddingValues.class, PageSize.class, int.class, float.class,
            Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class, boolean.class, Function1.class,
            NestedScrollConnection.class, SnapPosition.class, Function4.class, Composer.class, int.class, int.class,
            int.class);

    /** HorizontalPager */
    public static void a(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Vertical verticalAlignment,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition, Function4 pageContent,
            Composer composer, int changed, int changed1, int defaults) {
        Mangled.call(HORIZONTAL, state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
                verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
                snapPosition, pageContent, composer, changed, changed1, defaults);
    }
}
