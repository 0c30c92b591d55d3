/*
 * Abstract base for layout panes: a fixed integer width and height, plus a hook for a
 * LayoutVisitor.
 */
package app.layout;

import app.draw.LayoutVisitor;

public abstract class Pane {
    public final int width;
    public final int height;

    public Pane(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void accept(LayoutVisitor visitor);
}
