/*
 * Holds six shared ComposableLambda wrappers, each paired with a false flag and its own fixed
 * integer key. Three wrap ComposableContent variants (PADDED_ICON, LABEL_TEXT, ICON) and three
 * wrap TextButtonLambda constants.
 */
package app.contacts;

import lambdas.ComposableLambda;
public abstract class PhoneBookLambdas {

    public static final ComposableLambda contactsLambda2 = new ComposableLambda(ComposableContent.PADDED_ICON, false, -433902517);
    public static final ComposableLambda contactsLambda3 = new ComposableLambda(TextButtonLambda.FIRST_BUTTON, false, -1826447865);
    public static final ComposableLambda contactsLambda5 = new ComposableLambda(TextButtonLambda.SECOND_BUTTON, false, -424036894);
    public static final ComposableLambda contactsLambda6 = new ComposableLambda(TextButtonLambda.THIRD_BUTTON, false, -765715808);
    public static final ComposableLambda contactsLambda9 = new ComposableLambda(ComposableContent.LABEL_TEXT, false, 445929979);
    public static final ComposableLambda contactsLambda12 = new ComposableLambda(ComposableContent.ICON, false, -1130758275);
}
