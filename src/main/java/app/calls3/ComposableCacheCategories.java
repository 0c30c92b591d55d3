/*
 * Builds composable lambda instances from the categories entries of ComposableLambdaSet once, when
 * the class is initialized, and keeps two of them in static fields so callers reuse the same
 * objects across compositions.
 */
package app.calls3;

public abstract class ComposableCacheCategories {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1925320022, false, ComposableLambdaSet.categoriesFirst);
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1649290025, false, ComposableLambdaSet.categoriesSecond);

    static {
        // This instance is built but not stored.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-594826055, false, ComposableLambdaSet.categoriesThird);
    }
}
