package app.reply.send;

import composable.ComposableBlock;

/**
 * Shared composable blocks built once when the class loads.
 */
public abstract class ButtonStyles {
    /**
     * The boolean and number are passed unchanged to ComposableBlock; each number is distinct per
     * block.
     */
    public static final ComposableBlock primaryStyle = new ComposableBlock(ComposePreviews.iconSample, false, -794474628);
    public static final ComposableBlock secondaryStyle = new ComposableBlock(ComposePreviews.coloredTitleSample, false, 2091099621);
    public static final ComposableBlock tertiaryStyle = new ComposableBlock(ComposePreviews.plainTextSample, false, 1430250446);
    public static final ComposableBlock dangerStyle = new ComposableBlock(ComposePreviews.iconPaddingSample, false, 1113373343);
    public static final ComposableBlock ghostStyle = new ComposableBlock(ComposePreviews.iconTintSample, false, -1364670610);
    public static final ComposableBlock linkStyle = new ComposableBlock(TooltipSamples.tooltipContent, false, 1026280385);
}
