// Library-name holder: stands for Jetpack Compose runtime's ComposableLambdaKt
// (androidx.compose.runtime.internal, 1.7.6). Hands on to the real library member.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {}

    /** rememberComposableLambda(key, tracked = true, block), as the Compose compiler calls it. */
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
