/*
 * Stateless singleton ContactAction that ContactModifiedCoroutine sends after an edit.
 */
package app.contacts;

import form.ContactAction;

public final class ContactsChangedEvent extends ContactAction {
    public static final ContactsChangedEvent INSTANCE = new ContactsChangedEvent();
}
