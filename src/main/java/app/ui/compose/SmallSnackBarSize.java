/*
 * Size variant built with a height of 40; any two SmallSnackBarSize instances are equal whatever
 * their height, so hashCode and toString return fixed values.
 */
package app.ui.compose;

public final class SmallSnackBarSize extends SnackBarSize {

    public static final SmallSnackBarSize SMALL = new SmallSnackBarSize(40);

    public SmallSnackBarSize(float paramFloat) {
        super(paramFloat);
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // Instances of other SnackBarSize subclasses, such as NormalSnackBarSize, never pass this
        // check.
        if (!(paramObject instanceof SmallSnackBarSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1853620417;
    }

    @Override
    public final String toString() {
        return "Small";
    }
}
