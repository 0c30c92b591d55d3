/*
 * Creates three static ComposableLambdaImpl values for the primary, secondary and tertiary slots
 * at class initialization, each wrapping a preview object from CallListPreviews with its own
 * integer constant.
 */
package app.calllog;

import composable.ComposableLambdaImpl;

public abstract class SecondarySlotKeys {
    public static final ComposableLambdaImpl primarySlot;
    public static final ComposableLambdaImpl secondarySlot;
    public static final ComposableLambdaImpl tertiarySlot;

    static {
        primarySlot = new ComposableLambdaImpl(CallListPreviews.iconPreviewAlt, false, 1220637381);
        secondarySlot = new ComposableLambdaImpl(CallListPreviews.iconSmallPreview, false, -1290878329);
        tertiarySlot = new ComposableLambdaImpl(CallListPreviews.dividerPreview, false, -1062605023);
    }
}
