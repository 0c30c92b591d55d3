/*
 * Stateless singleton ContactAction. Any instance of the class equals any other, which matches the
 * fixed hash code, and toString returns the bare class name.
 */
package app.contacts;

import form.ContactAction;

public final class FetchPhoneBookContacts extends ContactAction {
    public static final FetchPhoneBookContacts INSTANCE = new FetchPhoneBookContacts();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof FetchPhoneBookContacts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 693630321;
    }

    @Override
    public final String toString() {
        return "FetchPhoneBookContacts";
    }
}
