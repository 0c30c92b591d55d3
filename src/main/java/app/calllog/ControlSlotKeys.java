/*
 * Creates static ComposableLambdaImpl values once, when the class is first used, each wrapping a
 * content object from CallListPreviews or ListItemContent with its own integer constant; the class
 * is abstract and only holds these fields.
 */
package app.calllog;

import composable.ComposableLambdaImpl;

public abstract class ControlSlotKeys {
    public static final ComposableLambdaImpl headerSlot;
    public static final ComposableLambdaImpl bodySlot;
    public static final ComposableLambdaImpl footerSlot;

    static {
        headerSlot = new ComposableLambdaImpl(CallListPreviews.listRowsPreviewAlt, false, 1413037095);
        bodySlot = new ComposableLambdaImpl(ListItemContent.FOOTER, false, -1459885415);
        footerSlot = new ComposableLambdaImpl(CallListPreviews.iconPreviewAlt2, false, -1067680628);
        new ComposableLambdaImpl(CallListPreviews.callItemsPreviewAlt, false, -518044170);
    }
}
