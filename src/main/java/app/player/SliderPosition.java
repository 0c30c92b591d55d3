/*
 * A PlayerPosition carrying a float slider position, compared by value.
 */
package app.player;

/** Slider position in a playback progress bar. */
public final class SliderPosition implements PlayerPosition {
    public final float position;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderPosition)) {
            return false;
        }
        SliderPosition otherSlider = (SliderPosition) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        return Float.compare(this.position, otherSlider.position) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(position);
    }

    public String toString() {
        return new StringBuilder("Slider(position=")
                .append(position)
                .append(")")
                .toString();
    }

    public SliderPosition(float position) {
        this.position = position;
    }
}
