// Library-name holder: lambdas.ComposableContent is a made-up name of Jetpack Compose runtime's
// ComposableLambdaImpl (androidx.compose.runtime.internal, 1.7.6) as the Compose compiler builds it
// for a composable singleton: composableLambdaInstance(key, tracked, block). The app's singletons
// construct it with the block first; each call hands on to the real composable lambda.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class ComposableContent implements Function2, Function3 {
    private final ComposableLambda lambda;

    public ComposableContent(Object block, boolean tracked, int key) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }
}
