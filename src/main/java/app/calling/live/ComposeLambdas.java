/*
 * Builds eleven ComposableLambda objects once, in the static initializer, and exposes them as
 * constants: nine wrap the shared ComposeContent instances and two wrap ButtonContent instances.
 * Each is created with false and its own distinct int. Because the wrapped objects are singletons,
 * every use of a constant drives the same content instance.
 */
package app.calling.live;

import lambdas.ComposableLambda;
/**
 * Abstract and holding only static members; first access to any field runs the whole static block
 * below.
 */
public abstract class ComposeLambdas {
    public static final ComposableLambda primaryIconLambda;
    public static final ComposableLambda indicatorLambda;
    public static final ComposableLambda buttonContentLambda;
    public static final ComposableLambda outlinedButtonContentLambda;
    public static final ComposableLambda altLabelIconLambda;
    public static final ComposableLambda repeatedPrimaryIconLambda;
    public static final ComposableLambda labelTextLambda;
    public static final ComposableLambda titleTextLambda;
    public static final ComposableLambda captionTextLambda;
    public static final ComposableLambda paddedIconLambda;
    public static final ComposableLambda secondaryIconLambda;

    static {
        ComposeContent composeContent = ComposeContent.primaryIcon;
        primaryIconLambda = new ComposableLambda(composeContent, false, -1529021249);
        indicatorLambda = new ComposableLambda(ComposeContent.indicator, false, 1392872499);
        buttonContentLambda = new ComposableLambda(ButtonContent.buttonContent, false, -786690479);
        outlinedButtonContentLambda = new ComposableLambda(ButtonContent.outlinedButtonContent, false, 358813052);
        altLabelIconLambda = new ComposableLambda(ComposeContent.altLabelIcon, false, -1972187292);
        repeatedPrimaryIconLambda = new ComposableLambda(ComposeContent.repeatedPrimaryIcon, false, -931336786);
        labelTextLambda = new ComposableLambda(ComposeContent.labelText, false, -118364627);
        titleTextLambda = new ComposableLambda(ComposeContent.titleText, false, -728552565);
        captionTextLambda = new ComposableLambda(ComposeContent.captionText, false, -860876310);
        paddedIconLambda = new ComposableLambda(ComposeContent.paddedIcon, false, 1525620679);
        secondaryIconLambda = new ComposableLambda(ComposeContent.secondaryIcon, false, -806603034);
    }
}
