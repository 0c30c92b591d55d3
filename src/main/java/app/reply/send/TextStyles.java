package app.reply.send;

import composable.ComposableBlock;

/**
 * Holds header and body blocks built at class load.
 */
public abstract class TextStyles {
    public static final ComposableBlock headerStyle = new ComposableBlock(ComposePreviews.alphaTitleSample, false, -885127533);
    public static final ComposableBlock bodyStyle = new ComposableBlock(ComposePreviews.personNameSample, false, 1954249266);

    static {
        // Created but not kept
        new ComposableBlock(ComposePreviews.checkboxSample, false, 1501067213);
        // Built only for construction effects; no reference is kept.
        new ComposableBlock(ComposePreviews.personListSample, false, 48442415);
    }
}
