/*
 * Builds five ComposableLambda singletons once at class initialization, each from a fixed integer
 * key, tracking turned off, and a Function2 body. Four of the bodies are PostCallComposables
 * constants, which select that class's types 0 to 3.
 */
package app.calls;

public abstract class ComposableLambdas {
    static {
        // contentLambda is the only one whose body, ButtonLabelComposable.INSTANCE, lies outside
        // PostCallComposables; the four after it read those constants, which forces
        // PostCallComposables to initialize before its instances are wrapped.
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1278250808, false, ButtonLabelComposable.INSTANCE);
        titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(653576831, false, PostCallComposables.headerContent);
        bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1465612447, false, PostCallComposables.bodyContent);
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(248867560, false, PostCallComposables.footerContent);
        dialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2025394628, false, PostCallComposables.emptyContent);
    }

    public static final androidx.compose.runtime.internal.ComposableLambda titleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda footerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogLambda;
}
