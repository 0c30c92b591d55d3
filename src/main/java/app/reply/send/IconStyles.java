/*
 * Three shared composable lambdas, created at class load, wrap the empty, button and card preview
 * bodies for reuse.
 */
package app.reply.send;

import lambdas.ComposableLambda;
public abstract class IconStyles {
    public static final ComposableLambda smallIconStyle = new ComposableLambda(ComposePreviews.emptySample, false, -898718798);
    public static final ComposableLambda mediumIconStyle = new ComposableLambda(ComposePreviews.buttonSample, false, -401125055);
    public static final ComposableLambda largeIconStyle = new ComposableLambda(ComposePreviews.cardSample, false, 1400984021);
}
