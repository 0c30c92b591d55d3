package app.reply.send;

import composable.ComposableBlock;

/**
 * Chip blocks for each visual state, created once at class load.
 */
public abstract class ChipStyles {
    public static final ComposableBlock selectedChipStyle = new ComposableBlock(ComposePreviews.alphaTextSample, false, 1098625959);
    public static final ComposableBlock unselectedChipStyle = new ComposableBlock(ComposePreviews.iconBoxSample, false, 1704020648);
    public static final ComposableBlock errorChipStyle = new ComposableBlock(TooltipSamples.textButtonContent, false, 938274548);
    public static final ComposableBlock disabledChipStyle = new ComposableBlock(ComposePreviews.editButtonSample, false, 1223834047);
    public static final ComposableBlock hoverChipStyle = new ComposableBlock(ComposePreviews.deleteButtonSample, false, 282453558);

    static {
        // Created but not kept
        new ComposableBlock(ComposePreviews.templateListSample, false, 1601770417);
    }
}
