/*
 * Creates static ComposableLambdaImpl values for the default, title and icon slots at class
 * initialization, each wrapping a content object from CallListPreviews or ListItemContent with its
 * own integer constant.
 */
package app.calllog;

import composable.ComposableLambdaImpl;

public abstract class PlayerSlotKeys {
    public static final   ComposableLambdaImpl defaultSlot;
    public static final  ComposableLambdaImpl iconSlot;
    public static final ComposableLambdaImpl titleSlot;

    static {
        defaultSlot = new ComposableLambdaImpl(CallListPreviews.listRowsPreview, false, 125683253);
        titleSlot = new ComposableLambdaImpl(ListItemContent.HEADER, false, 364425767);
        iconSlot = new ComposableLambdaImpl(CallListPreviews.iconPreview, false, 838432847);
        new ComposableLambdaImpl(CallListPreviews.callItemsPreview, false, -1386178821);
    }
}
