/*
 * Holds two shared ComposableLambda wrappers around the ICON_SECONDARY and PADDED_ICON_SECONDARY
 * content, each with its own fixed integer key.
 */
package app.contacts;

import lambdas.ComposableLambda;
public abstract class ContactsDialogLambdas {
    public static final ComposableLambda dialogLambda1 = new ComposableLambda(ComposableContent.ICON_SECONDARY, false, -484273982);
    public static final ComposableLambda contactsDialogLambda2 = new ComposableLambda(ComposableContent.PADDED_ICON_SECONDARY, false, -1732398372);
}
