package app.calls3;

/**
 * Three stored lambda holders, each with its own fixed int key.
 */
public abstract class ComposableCacheFilters {
    public static final p0.a_2 firstLambda = new p0.a_2(ComposableLambdaSet.filtersFirst, false, 306300814);
    public static final p0.a_2 secondLambda = new p0.a_2(ComposableLambdaSet.filtersSecond, false, -1396639507);
    public static final p0.a_2 thirdLambda = new p0.a_2(ComposableLambdas.filtersLambda, false, 1146388188);

    static {
        // This instance is built but not stored.
        new p0.a_2(ComposableLambdaSet.filtersThird, false, -1780867715);
    }
}
