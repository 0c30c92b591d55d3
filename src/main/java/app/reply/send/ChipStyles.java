/*
 * Creates five shared composable lambdas at class load, each wrapping a body from ComposePreviews
 * or TooltipSamples, and builds one more in the static block.
 */
package app.reply.send;

import lambdas.ComposableLambda;
public abstract class ChipStyles {
    public static final ComposableLambda selectedChipStyle = new ComposableLambda(ComposePreviews.alphaTextSample, false, 1098625959);
    public static final ComposableLambda unselectedChipStyle = new ComposableLambda(ComposePreviews.iconBoxSample, false, 1704020648);
    /**
     * Unlike its neighbours, this entry wraps a TooltipSamples body.
     */
    public static final ComposableLambda errorChipStyle = new ComposableLambda(TooltipSamples.textButtonContent, false, 938274548);
    public static final ComposableLambda disabledChipStyle = new ComposableLambda(ComposePreviews.editButtonSample, false, 1223834047);
    public static final ComposableLambda hoverChipStyle = new ComposableLambda(ComposePreviews.deleteButtonSample, false, 282453558);

    static {
        // Created but not kept
        new ComposableLambda(ComposePreviews.templateListSample, false, 1601770417);
    }
}
