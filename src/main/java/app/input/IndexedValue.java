/*
 * An integer index paired with a float value.
 */
package app.input;

public final class IndexedValue {
    public final int index;
    public final float value;

    /**
     * The value comes first here, opposite to the field order.
     */
    public IndexedValue(float value, int index) {
        this.index = index;
        this.value = value;
    }
}
