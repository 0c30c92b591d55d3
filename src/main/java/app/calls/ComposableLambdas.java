package app.calls;

/**
 * Stable composable lambda singletons whose numeric keys identify each group to the composer.
 */
public abstract class ComposableLambdas {
    static {
        // Each key must be unique and stable across builds, or saved composition state will not
        // match.
        contentLambda = new p0.a_2(ButtonLabelComposable.INSTANCE, false, 1278250808);
        titleLambda = new p0.a_2(PostCallComposables.headerContent, false, 653576831);
        bodyLambda = new p0.a_2(PostCallComposables.bodyContent, false, -1465612447);
        footerLambda = new p0.a_2(PostCallComposables.footerContent, false, 248867560);
        dialogLambda = new p0.a_2(PostCallComposables.emptyContent, false, 2025394628);
    }

    public static final p0.a_2 titleLambda;
    public static final p0.a_2 bodyLambda;
    public static final p0.a_2 footerLambda;
    public static final p0.a_2 contentLambda;
    public static final p0.a_2 dialogLambda;
}
