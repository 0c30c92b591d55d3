/*
 * Singleton status for a closed context menu, printed as Closed.
 */
package app.ui.compose2;

public final class ClosedStatus extends ContextMenuStatus {

    public static final ClosedStatus INSTANCE = new ClosedStatus();

    @Override public String toString() {
        return "Closed";
    }
}
