/*
 * Holds one shared ComposableLambda wrapping the ADD_CONTACT_ICON content.
 */
package app.contacts;

import lambdas.ComposableLambda;
public abstract class ContactsLambdaHolder {

    public static final ComposableLambda tabsLambda1 = new ComposableLambda(ComposableContent.ADD_CONTACT_ICON, false, -244788430);
}
