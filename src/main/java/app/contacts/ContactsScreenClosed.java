/*
 * Stateless singleton Action; callers use INSTANCE, since it carries no fields.
 */
package app.contacts;

import app.ui.compose3.Action;

public final class ContactsScreenClosed extends Action {
    public static final ContactsScreenClosed INSTANCE = new ContactsScreenClosed();
}
