/*
 * Action that carries a slider position to seek the recording to, compared by value.
 */
package app.calls2;

public final class SeekRecording implements RecordingAction {
    public final float sliderPosition;

    public SeekRecording(float sliderPosition) {
        this.sliderPosition = sliderPosition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeekRecording)) {
            return false;
        }
        SeekRecording other = (SeekRecording) o;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, which matches
        // Float.hashCode.
        return Float.compare(sliderPosition, other.sliderPosition) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(sliderPosition);
    }

    @Override
    public final String toString() {
        return "SeekRecording(sliderPosition=" + sliderPosition + ")";
    }
}
