/*
 * Creates three static composable lambda wrappers at class load. Two wrap the ShareSlotContent
 * link and text slots, and one wraps ShareSlotExtra content, each with a fixed key.
 */
package app.ui.share;

import composable.ComposableLambdaImpl;

public abstract class ShareSlots {
    public static final ComposableLambdaImpl ShareSlotOne = new ComposableLambdaImpl(ShareSlotContent.ShareLinkSlot, false, 1665495716);
    public static final ComposableLambdaImpl ShareSlotTwo = new ComposableLambdaImpl(ShareSlotExtra.SlotContent, false, -212236069);
    public static final ComposableLambdaImpl ShareSlotThree = new ComposableLambdaImpl(ShareSlotContent.ShareTextSlot, false, 585002898);

    // Utility class
}
