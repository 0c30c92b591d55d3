/*
 * Holds four static composable lambda wrappers, created once at class load. Each wraps a
 * ShareSlotContent or ShareSlotExtra content function with its own fixed integer key and false as
 * the second argument.
 */
package app.ui.share;

import composable.ComposableLambdaImpl;

public abstract class ShareActionSlots {
    public static final ComposableLambdaImpl ShareActionOne = new ComposableLambdaImpl(ShareSlotContent.ShareBodySlot, false, 1124458160);
    public static final ComposableLambdaImpl ShareActionTwo = new ComposableLambdaImpl(ShareSlotContent.ShareDividerSlot, false, 974776993);
    public static final ComposableLambdaImpl ShareActionThree = new ComposableLambdaImpl(ShareSlotContent.ShareSpacerSlot, false, -816717952);
    public static final ComposableLambdaImpl ShareActionFour = new ComposableLambdaImpl(ShareSlotExtra.ActionContent, false, -1881963166);

    // Utility class
}
