/*
 * Builds five ComposableContent objects once, in the static initializer, each around a shared
 * lambda instance, so every read of a field returns the same object. Four fields wrap
 * AuthComposeLambda kinds 0 to 3 and one wraps LoginButtonContent.TEXT_BUTTON, each with false and
 * its own integer key.
 */
package app.login;

import lambdas.ComposableContent;

public abstract class AuthComposableSingletons {
    public static final ComposableContent titleContent;
    public static final ComposableContent iconContent;
    public static final ComposableContent textButtonContent;
    public static final ComposableContent subtitleContent;
    public static final ComposableContent secondTitleContent;

    static {
        AuthComposeLambda lambda0 = AuthComposeLambda.contentLambda0;
        titleContent = new ComposableContent(lambda0, false, 1845402895);
        AuthComposeLambda lambda1 = AuthComposeLambda.contentLambda1;
        iconContent = new ComposableContent(lambda1, false, -1645929866);
        LoginButtonContent textButton = LoginButtonContent.TEXT_BUTTON;
        textButtonContent = new ComposableContent(textButton, false, -171711545);
        AuthComposeLambda lambda2 = AuthComposeLambda.contentLambda2;
        subtitleContent = new ComposableContent(lambda2, false, 2057011952);
        // Kind 3 runs the same steps as kind 0 with the same login_email resource, so
        // secondTitleContent and titleContent differ only in their key.
        AuthComposeLambda lambda3 = AuthComposeLambda.contentLambda3;
        secondTitleContent = new ComposableContent(lambda3, false, -1430159837);
    }
}
