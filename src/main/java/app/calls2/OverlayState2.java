/*
 * Base for overlay states that hold an optional message and a visibility flag, both fixed at
 * construction.
 */
package app.calls2;

public abstract class OverlayState2 {
    public final boolean visible;
    public final String message;

    public OverlayState2(String message, boolean visible) {
        this.message = message;
        this.visible = visible;
    }
}
