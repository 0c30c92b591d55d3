package app.screens;

/**
 * Holds the two icon bodies wrapped once in p0.a_2 so every use shares the same instances.
 */
public abstract class InboxComposableLambdas {
    public static final p0.a_2 inboxIconLambda;
    public static final p0.a_2 composeIconLambda;

    static {
        IconLambda goToInbox = IconLambda.goToInboxLambda;
        // The int passed here is a key for the wrapper and must not be reused by another lambda.
        inboxIconLambda = new p0.a_2(goToInbox, false, 46123213);
        IconLambda compose = IconLambda.composeLambda;
        composeIconLambda = new p0.a_2(compose, false, -80296650);
    }
}
