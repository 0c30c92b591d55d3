/*
 * Holds six composable lambdas, each built once when the class first loads and then shared by
 * every caller. Each one wraps a body taken from ComposePreviews or TooltipSamples.
 */
package app.reply.send;

import lambdas.ComposableLambda;
public abstract class ButtonStyles {
    /**
     * The boolean and number are passed unchanged to ComposableLambda; each number is distinct per
     * block.
     */
    public static final ComposableLambda primaryStyle = new ComposableLambda(ComposePreviews.iconSample, false, -794474628);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(ComposePreviews.coloredTitleSample, false, 2091099621);
    public static final ComposableLambda tertiaryStyle = new ComposableLambda(ComposePreviews.plainTextSample, false, 1430250446);
    public static final ComposableLambda dangerStyle = new ComposableLambda(ComposePreviews.iconPaddingSample, false, 1113373343);
    public static final ComposableLambda ghostStyle = new ComposableLambda(ComposePreviews.iconTintSample, false, -1364670610);
    /**
     * This is the only entry here that wraps a TooltipSamples body rather than a ComposePreviews
     * one.
     */
    public static final ComposableLambda linkStyle = new ComposableLambda(TooltipSamples.tooltipContent, false, 1026280385);
}
