package app.calling.live;

import composition.ComposableBlock;

/**
 * Singleton composable lambdas, built once when the class loads and shared by all callers.
 */
public abstract class ComposeLambdas {
    public static final ComposableBlock primaryIconLambda;
    public static final ComposableBlock indicatorLambda;
    public static final ComposableBlock buttonContentLambda;
    public static final ComposableBlock outlinedButtonContentLambda;
    public static final ComposableBlock altLabelIconLambda;
    public static final ComposableBlock repeatedPrimaryIconLambda;
    public static final ComposableBlock labelTextLambda;
    public static final ComposableBlock titleTextLambda;
    public static final ComposableBlock captionTextLambda;
    public static final ComposableBlock paddedIconLambda;
    public static final ComposableBlock secondaryIconLambda;

    static {
        // Each integer is a fixed composition key, so the keys must stay unique and unchanged for
        // recomposition to match the groups. false means the lambda does not track changes.
        ComposeContent composeContent = ComposeContent.primaryIcon;
        primaryIconLambda = new ComposableBlock(composeContent, false, -1529021249);
        indicatorLambda = new ComposableBlock(ComposeContent.indicator, false, 1392872499);
        buttonContentLambda = new ComposableBlock(ButtonContent.buttonContent, false, -786690479);
        outlinedButtonContentLambda = new ComposableBlock(ButtonContent.outlinedButtonContent, false, 358813052);
        altLabelIconLambda = new ComposableBlock(ComposeContent.altLabelIcon, false, -1972187292);
        repeatedPrimaryIconLambda = new ComposableBlock(ComposeContent.repeatedPrimaryIcon, false, -931336786);
        labelTextLambda = new ComposableBlock(ComposeContent.labelText, false, -118364627);
        titleTextLambda = new ComposableBlock(ComposeContent.titleText, false, -728552565);
        captionTextLambda = new ComposableBlock(ComposeContent.captionText, false, -860876310);
        paddedIconLambda = new ComposableBlock(ComposeContent.paddedIcon, false, 1525620679);
        secondaryIconLambda = new ComposableBlock(ComposeContent.secondaryIcon, false, -806603034);
    }
}
