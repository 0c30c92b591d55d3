/*
 * Creates static ComposableLambdaImpl values for overlay, control, progress and dialog content at
 * class initialization. Each wraps a content object from CallListPreviews, ListItemContent or
 * CacheSource with its own integer constant; the abstract class only holds these fields.
 */
package app.calllog;

import composable.ComposableLambdaImpl;

public abstract class OverlaySlotKeys {
    public static final ComposableLambdaImpl overlaySlot;
    public static final ComposableLambdaImpl controlSlot;
    public static final ComposableLambdaImpl progressSlot;


    public static final ComposableLambdaImpl dialogSlot;

    static {
        overlaySlot = new ComposableLambdaImpl(CallListPreviews.spacedRowsPreview, false, -236397595);
        controlSlot = new ComposableLambdaImpl(ListItemContent.EMPTY, false, -1119343565);
        progressSlot = new ComposableLambdaImpl(CallListPreviews.iconPreviewAlt3, false, 1433543894);
        dialogSlot = new ComposableLambdaImpl(CacheSource.INSTANCE, false, -1290659918);
        new ComposableLambdaImpl(CallListPreviews.callItemsDetailedPreview, false, -175084776);
    }
}
