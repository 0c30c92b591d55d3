package app.screens;

/**
 * Holds the two icon bodies wrapped once in androidx.compose.runtime.internal.ComposableLambda so every use shares the same instances.
 */
public abstract class InboxComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda inboxIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda composeIconLambda;

    static {
        IconLambda goToInbox = IconLambda.goToInboxLambda;
        // The int passed here is a key for the wrapper and must not be reused by another lambda.
        inboxIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(46123213, false, goToInbox);
        IconLambda compose = IconLambda.composeLambda;
        composeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-80296650, false, compose);
    }
}
