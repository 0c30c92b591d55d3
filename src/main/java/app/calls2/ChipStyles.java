/*
 * Holds four shared composable wrappers for chip content, each built once at class load around a
 * slot lambda. The first two wrap ComposableSlots variants 4 and 5, the third a ButtonLabelContent
 * constant and the fourth ComposableSlots variant 6.
 */
package app.calls2;

import lambdas.ComposableLambda;
/**
 * Chip content wrappers; the first shows the Notes label, the second a 16 dp icon.
 */
public abstract class ChipStyles {

    public static final ComposableLambda chipStyleFirst =
            new ComposableLambda(
                    ComposableSlots.iconTiny,
                    false, 1607908090);

    public static final ComposableLambda chipStyleSecond =
            new ComposableLambda(
                    ComposableSlots.iconExtraSmall,
                    false, -907713255);

    public static final ComposableLambda chipStyleThird =
            new ComposableLambda(
                    ButtonLabelContent.TEXT_BUTTON_PLAIN,
                    false, -914942387);

    /**
     * Wraps ComposableSlots variant 6, which shows the call_merge string in the secondary text
     * color with the labelLarge style.
     */
    public static final ComposableLambda chipStyleFourth =
            new ComposableLambda(
                    ComposableSlots.labelLarge,
                    false, -1933086604);

}
