/*
 * Three shared composable wrappers built at class load: two around the AnimatedIconContent true
 * and false constants and one around ButtonLabelContent.VISIBILITY_CONTENT.
 */
package app.calls2;

import lambdas.ComposableLambda;
public abstract class TabStyles {

    public static final ComposableLambda primaryStyle =
            new ComposableLambda(
                    AnimatedIconContent.ANIMATED_ICON_TRUE,
                    false, -1669234960);

    /**
     * Pairs with primaryStyle; only the wrapped AnimatedIconContent constant and the integer
     * argument differ.
     */
    public static final ComposableLambda secondaryStyle =
            new ComposableLambda(
                    AnimatedIconContent.ANIMATED_ICON_FALSE,
                    false, 1724460150);

    public static final ComposableLambda tertiaryStyle =
            new ComposableLambda(
                    ButtonLabelContent.VISIBILITY_CONTENT,
                    false, -100590408);

}
