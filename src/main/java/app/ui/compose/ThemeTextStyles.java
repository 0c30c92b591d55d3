/*
 * Holds five shared ComposableLambda content objects rather than style values. Each is created
 * once when the class initializes, with its own integer key and tracked set to false.
 */
package app.ui.compose;

public abstract class ThemeTextStyles {
    /**
     * lambda1 and lambda4 wrap ScreenContent variants 0 and 1, while lambda2, lambda3 and lambda5
     * wrap the ComposableSlots icon, text and dropdown-item slots.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;

    static {
        // Reading variant 0 into a local first gives the same result as passing the field
        // directly.
        ScreenContent screenContent = ScreenContent.contentVariant0;
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1115614306, false, screenContent);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(735642351, false, ComposableSlots.animatedIconSlot);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1065286355, false, ComposableSlots.animatedTextSlot);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1596621641, false, ScreenContent.contentVariant1);
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1061701533, false, ComposableSlots.dropdownItemTextSlot);
    }
}
