// Library-name holder: stands for paging-compose's LazyPagingItemsKt (androidx.paging.compose, not
// served at any version: the stand-in in stubs/androidx/paging/compose). Hands on to its member.
package P3;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class h_2 {
    private h_2() {
    }

    /** flow.collectAsLazyPagingItems() */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazyPagingItems a(Flow flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
