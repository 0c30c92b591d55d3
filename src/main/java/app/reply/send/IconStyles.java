package app.reply.send;

import composable.ComposableBlock;

/**
 * Icon blocks in three sizes, each built once at class load.
 */
public abstract class IconStyles {
    public static final ComposableBlock smallIconStyle = new ComposableBlock(ComposePreviews.emptySample, false, -898718798);
    public static final ComposableBlock mediumIconStyle = new ComposableBlock(ComposePreviews.buttonSample, false, -401125055);
    public static final ComposableBlock largeIconStyle = new ComposableBlock(ComposePreviews.cardSample, false, 1400984021);
}
