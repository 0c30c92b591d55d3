/*
 * Builds ComposableLambda instances from ComposableSlots.badgeBoxSlot and initialsBadgeSlot at
 * class initialization, and exposes the first as lambda1.
 */
package app.ui.compose;

public abstract class SingleComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2021753992, false, ComposableSlots.badgeBoxSlot);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1281454573, false, ComposableSlots.initialsBadgeSlot);
    }
}
