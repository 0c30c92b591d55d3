/*
 * Action naming one position by index. Two instances are equal exactly when their indexes match.
 */
package app.contacts;

import app.calls2.StringBuilders;
import app.ui.compose3.Action;

public final class RemoveNumberClicked extends Action {
    public final int index;

    public RemoveNumberClicked(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveNumberClicked) || this.index != ((RemoveNumberClicked) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendInt(this.index, ")", new StringBuilder("RemoveNumberClicked(index="));
    }
}
