/*
 * Defines six static composable lambda wrappers, created at class load, each pairing one content
 * function with a fixed integer key and false. Four wrap ShareSlotContent slots (title, icon,
 * footer and header), and two wrap ShareSlotExtra content.
 */
package app.ui.share;

import composable.ComposableLambdaImpl;

public abstract class ShareOptionSlots {
    public static final ComposableLambdaImpl ShareOptionOne = new ComposableLambdaImpl(ShareSlotContent.ShareTitleSlot, false, 233855684);
    public static final ComposableLambdaImpl ShareOptionTwo = new ComposableLambdaImpl(ShareSlotContent.ShareIconSlot, false, 1556494469);
    public static final ComposableLambdaImpl ShareOptionThree = new ComposableLambdaImpl(ShareSlotContent.ShareFooterSlot, false, -806472438);
    public static final ComposableLambdaImpl ShareOptionFour = new ComposableLambdaImpl(ShareSlotExtra.OptionContent, false, -875858921);
    public static final ComposableLambdaImpl ShareOptionFive = new ComposableLambdaImpl(ShareSlotContent.ShareHeaderSlot, false, -560106842);
    public static final ComposableLambdaImpl ShareOptionSix = new ComposableLambdaImpl(ShareSlotExtra.OptionTrailingContent, false, -1006317453);

    // Utility class
}
