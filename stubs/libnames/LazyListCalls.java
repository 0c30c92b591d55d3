// Calls of Jetpack Compose foundation's LazyListScope (androidx.compose.foundation.lazy, 1.7.6) and
// navigation-compose's composable destination with a ComposableLambda as the content, for Kotlin
// users that build these contents as objects (p0.a_2): Java hands them on as the function types the
// library members take (see StartNames.kt).
package libnames;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyListCalls {
    private LazyListCalls() {}

    /** LazyListScope.item(content = content) */
    public static void item(LazyListScope scope, ComposableLambda content) {
        scope.item(null, null, (kotlin.jvm.functions.Function3) content);
    }

    /** LazyListScope.items(count, key, contentType, itemContent) */
    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType,
            ComposableLambda itemContent) {
        scope.items(count, key, contentType, (kotlin.jvm.functions.Function4) itemContent);
    }
}
