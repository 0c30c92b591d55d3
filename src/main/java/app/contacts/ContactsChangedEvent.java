package app.contacts;

import app.ui.compose3.CallHistoryNavKey;

/**
 * Stateless event sent to the view model after a contact changes; one shared instance is used.
 */
public final class ContactsChangedEvent extends CallHistoryNavKey {
    public static final ContactsChangedEvent INSTANCE = new ContactsChangedEvent();
}
