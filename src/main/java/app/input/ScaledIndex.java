package app.input;

/**
 * A scale factor paired with an index. The constructor takes the scale first.
 */
public final class ScaledIndex {
    public final int index;
    public final float scale;

    public ScaledIndex(float scale, int index) {
        this.index = index;
        this.scale = scale;
    }
}
