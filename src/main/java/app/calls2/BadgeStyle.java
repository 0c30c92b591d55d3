/*
 * Shares one composable wrapper around ComposableSlots variant 7, which draws the ic_status icon.
 */
package app.calls2;

import lambdas.ComposableLambda;
public abstract class BadgeStyle {

    public static final ComposableLambda badgeStyle =
            new ComposableLambda(
                    ComposableSlots.labelSmall,
                    false, -889248089);

}
