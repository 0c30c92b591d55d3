/*
 * Action carrying one boolean, shouldShowRefresh, and equality compares only that flag.
 */
package app.contacts;

import app.calls2.StringBuilders;
import form.ContactAction;

public final class TeamTabOpened extends ContactAction {
    public final boolean shouldShowRefresh;

    public TeamTabOpened(boolean z) {
        this.shouldShowRefresh = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamTabOpened) || this.shouldShowRefresh != ((TeamTabOpened) obj).shouldShowRefresh) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the values Boolean.hashCode gives, 1231 for true and 1237 for false, so equal
        // objects always have equal hashes.
        return this.shouldShowRefresh ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendBoolean(new StringBuilder("TeamTabOpened(shouldShowRefresh="), this.shouldShowRefresh, ")");
    }
}
