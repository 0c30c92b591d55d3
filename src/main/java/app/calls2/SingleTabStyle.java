/*
 * Shares one composable wrapper around ComposableSlots variant 3, the muted ic_status icon.
 */
package app.calls2;

import lambdas.ComposableLambda;
public abstract class SingleTabStyle {

    public static final ComposableLambda singleTabStyle =
            new ComposableLambda(
                    ComposableSlots.iconMedium,
                    false, -1140646711);

}
