/*
 * Size variant built with a height of 48 whose equality ignores height: every NormalSnackBarSize
 * equals every other, so hashCode and toString return constants.
 */
package app.ui.compose;

public final class NormalSnackBarSize extends SnackBarSize {

    public static final NormalSnackBarSize NORMAL = new NormalSnackBarSize(48);

    public NormalSnackBarSize(float paramFloat) {
        super(paramFloat);
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // A NormalSnackBarSize built with any other height through the public constructor still
        // equals NORMAL.
        if (!(paramObject instanceof NormalSnackBarSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1768449617;
    }

    @Override
    public final String toString() {
        return "Normal";
    }
}
