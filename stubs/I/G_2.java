// Library-name holder: stands for Jetpack Compose foundation's LazyListStateKt
// (androidx.compose.foundation.lazy, 1.7.6). Hands on to the real library member.
package I;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class G_2 {
    private G_2() {}

    /** rememberLazyListState(firstVisibleItemIndex), the offset taking its default */
    public static LazyListState a(int firstVisibleItemIndex, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, defaults);
    }
}
