/*
 * Abstract base for snack bar sizes, holding one fixed height value.
 */
package app.ui.compose;

public abstract class SnackBarSize {

    public final float height;

    public SnackBarSize(float paramFloat) {
        this.height = paramFloat;
    }
}
