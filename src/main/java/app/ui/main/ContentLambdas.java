package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Holds one ComposableLambda per content body, built once at class load; each key number must stay
 * stable so the composer matches groups across recompositions.
 */
public abstract class ContentLambdas {
    public static final ComposableLambda ICON;
    public static final ComposableLambda EMPTY;
    public static final ComposableLambda FIRST_MESSAGE;
    public static final ComposableLambda SECOND_MESSAGE;

    static {
        IconPainter iconPainter = IconPainter.a;
        ICON = new ComposableLambda(iconPainter, false, 2136308338);
        ContentLambda contentLambda = ContentLambda.EMPTY;
        EMPTY = new ComposableLambda(contentLambda, false, -1675651337);
        ContentLambda contentLambda2 = ContentLambda.FIRST_MESSAGE;
        FIRST_MESSAGE = new ComposableLambda(contentLambda2, false, 1671263993);
        ContentLambda contentLambda3 = ContentLambda.SECOND_MESSAGE;
        SECOND_MESSAGE = new ComposableLambda(contentLambda3, false, 1197238010);
    }
}
