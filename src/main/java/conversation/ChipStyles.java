/*
 * Holds two composable lambdas that are built once in the static initializer. Each wraps a shared
 * ComposeLambda instance under a fixed key.
 */
package conversation;

public abstract class ChipStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda selectedChipStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle;

    static {
        // Both fields are final and assigned only here, so every reader gets the same lambda
        // object for the life of the class.
        selectedChipStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1089539215, false, ComposeLambda.ITEM_CONTENT);
        chipStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(408388983, false, ComposeLambda.TOGGLE_ICON);
    }
}
