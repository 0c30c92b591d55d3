package app.calls3;

public abstract class ComposableCacheCategories {
    /**
     * Each lambda is paired with its own fixed int key.
     */
    public static final p0.a_2 firstLambda = new p0.a_2(ComposableLambdaSet.categoriesFirst, false, 1925320022);
    public static final p0.a_2 secondLambda = new p0.a_2(ComposableLambdaSet.categoriesSecond, false, -1649290025);

    static {
        // This instance is built but not stored.
        new p0.a_2(ComposableLambdaSet.categoriesThird, false, -594826055);
    }
}
