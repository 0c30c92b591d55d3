/*
 * Creates, once at class initialization, shared ComposableLambda wrappers around the icon painter,
 * the three ContentLambda singletons and the update button label. Each gets its own fixed integer
 * key, with tracking off through the false second argument. The keys are part of composition
 * identity, so each should stay unique and unchanged.
 */
package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ContentLambdas {
    public static final ComposableLambda ICON;
    public static final ComposableLambda EMPTY;
    public static final ComposableLambda FIRST_MESSAGE;
    public static final ComposableLambda SECOND_MESSAGE;
    public static final ComposableLambda UPDATE_BUTTON;

    static {
        IconPainter iconPainter = IconPainter.a;
        ICON = ComposableLambdaKt.composableLambdaInstance(2136308338, false, iconPainter);
        ContentLambda contentLambda = ContentLambda.EMPTY;
        EMPTY = ComposableLambdaKt.composableLambdaInstance(-1675651337, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.FIRST_MESSAGE;
        FIRST_MESSAGE = ComposableLambdaKt.composableLambdaInstance(1671263993, false, contentLambda2);
        ContentLambda contentLambda3 = ContentLambda.SECOND_MESSAGE;
        SECOND_MESSAGE = ComposableLambdaKt.composableLambdaInstance(1197238010, false, contentLambda3);
        UPDATE_BUTTON = ComposableLambdaKt.composableLambdaInstance(1197238011, false, UpdateButtonLabel.a);
    }
}
