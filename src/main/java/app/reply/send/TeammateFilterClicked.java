/*
 * Singleton action reporting a click on the teammate filter; every instance compares equal to it.
 */
package app.reply.send;

import app.reply.send.SavedReplyAction;

public final class TeammateFilterClicked extends SavedReplyAction {
    public static final TeammateFilterClicked INSTANCE = new TeammateFilterClicked();
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TeammateFilterClicked;
    }
    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return -797700582;
    }
    @Override
    public final String toString() {
        return "TeammateFilterClicked";
    }
}
