/*
 * Builds shared ComposableContent objects in the static initializer from AuthComposeLambda kinds
 * 4, 6, 7 and 8 and from LoginButtonContent.BUTTON. Each object is paired with false and its own
 * integer key, and five of them are exposed as fields.
 */
package app.login;

import lambdas.ComposableContent;

public abstract class ForgotPasswordComposableSingletons {
    public static final ComposableContent iconContent;
    public static final ComposableContent emptyContent;
    public static final ComposableContent describedIconContent;
    /**
     * Kind 8 runs the same call as kind 4, so secondIconContent and iconContent wrap identical
     * content under different keys.
     */
    public static final ComposableContent secondIconContent;
    public static final ComposableContent buttonContent;

    static {
        AuthComposeLambda obj = AuthComposeLambda.contentLambda4;
        iconContent = new ComposableContent(obj, false, 1202903407);
        AuthComposeLambda obj2 = AuthComposeLambda.contentLambda6;
        // Kind 6 returns without producing anything after its skip check.
        emptyContent = new ComposableContent(obj2, false, -194831880);
        AuthComposeLambda obj3 = AuthComposeLambda.contentLambda7;
        describedIconContent = new ComposableContent(obj3, false, -423352404);
        AuthComposeLambda obj4 = AuthComposeLambda.contentLambda8;
        secondIconContent = new ComposableContent(obj4, false, 184711683);
        LoginButtonContent obj5 = LoginButtonContent.BUTTON;
        buttonContent = new ComposableContent(obj5, false, -643343879);
        AuthComposeLambda obj6 = AuthComposeLambda.contentLambda9;
        new ComposableContent(obj6, false, -221963283);
        new ComposableContent(AuthComposeLambda.contentLambda10, false, -771373069);
        new ComposableContent(AuthComposeLambda.contentLambda5, false, -1343308931);
    }
}
