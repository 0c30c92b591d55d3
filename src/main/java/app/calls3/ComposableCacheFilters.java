/*
 * Creates composable lambda instances once, at class initialization, from two sources: the filters
 * entries of ComposableLambdaSet and ComposableLambdas.filtersLambda. Three of them are kept in
 * static fields so composition reuses the same objects, and each one is given its own integer key.
 */
package app.calls3;

public abstract class ComposableCacheFilters {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(306300814, false, ComposableLambdaSet.filtersFirst);
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1396639507, false, ComposableLambdaSet.filtersSecond);
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1146388188, false, ComposableLambdas.filtersLambda);

    static {
        // This instance is built but not stored.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1780867715, false, ComposableLambdaSet.filtersThird);
    }
}
