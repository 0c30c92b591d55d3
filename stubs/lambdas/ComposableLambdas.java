// Library-name holder: stands for Jetpack Compose runtime's ComposableLambdaKt
// (androidx.compose.runtime.internal, 1.7.6) as the Java files call it under
// app.compose.util.ComposableLambdas. Hands on to the real library member.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /**
     * composableLambda(composer, key, tracked = true, block), as a plain Function2 so that it is
     * handed to Kotlin composables' content parameters.
     */
    @SuppressWarnings("rawtypes")
    public static Function2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
