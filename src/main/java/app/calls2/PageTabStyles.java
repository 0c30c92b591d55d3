/*
 * Shared composable wrappers for the recording page tabs, built once at class load. Four wrap
 * ButtonLabelContent label constants, and the rest pair tab icons and the divider with
 * ComposableSlots variants or one more ButtonLabelContent constant.
 */
package app.calls2;

import lambdas.ComposableLambda;
public abstract class PageTabStyles {

    public static final ComposableLambda callInfoTabStyle =
            new ComposableLambda(
                    ButtonLabelContent.TEXT_BUTTON_LABEL,
                    false, 1335094965);

    public static final ComposableLambda aiInsightsTabStyle =
            new ComposableLambda(
                    ButtonLabelContent.TEXT_BUTTON_ICON_LABEL,
                    false, -723454733);

    public static final ComposableLambda integrationsTabStyle =
            new ComposableLambda(
                    ButtonLabelContent.OUTLINED_BUTTON_LABEL,
                    false, 249266303);

    public static final ComposableLambda settingsTabStyle =
            new ComposableLambda(
                    ButtonLabelContent.OUTLINED_BUTTON_TERTIARY,
                    false, -1958123245);

    /**
     * Uses ComposableSlots variant 0, the ic_back drawable.
     */
    public static final ComposableLambda callInfoIconStyle =
            new ComposableLambda(
                    ComposableSlots.iconLarge,
                    false, -352155715);

    /**
     * Uses ComposableSlots variant 1, the rephrase_icon drawable.
     */
    public static final ComposableLambda aiInsightsIconStyle =
            new ComposableLambda(
                    ComposableSlots.iconSmall,
                    false, 433154118);

    /**
     * Unlike the other two icon styles, this one wraps a ButtonLabelContent constant, not a
     * ComposableSlots variant.
     */
    public static final ComposableLambda integrationsIconStyle =
            new ComposableLambda(
                    ButtonLabelContent.OUTLINED_BUTTON_SECONDARY,
                    false, 613341290);

    /**
     * Wraps ComposableSlots variant 2, which emits a divider in the app divider color.
     */
    public static final ComposableLambda selectedTabStyle =
            new ComposableLambda(
                    ComposableSlots.divider,
                    false, -118303017);



}
