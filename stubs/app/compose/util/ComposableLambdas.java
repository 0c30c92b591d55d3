// Library-name holder: app.compose.util.ComposableLambdas is a made-up name of Jetpack Compose
// runtime's ComposableLambdaKt (androidx.compose.runtime.internal, 1.7.6), as p0.b_2 is its
// minified one. Its users hold what the Compose compiler emits for a composable lambda inside a
// composable: rememberComposableLambda(key, tracked = true, block). Hands on to the real member.
package app.compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** rememberComposableLambda(key, true, block), as a plain Function2 for composables' content parameters */
    @SuppressWarnings("rawtypes")
    public static kotlin.jvm.functions.Function2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, true, block) */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, true, block) */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
