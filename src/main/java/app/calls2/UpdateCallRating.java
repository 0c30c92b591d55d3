/*
 * Action that sets a new rating for the call with the given id, compared by both fields.
 */
package app.calls2;

public final class UpdateCallRating implements RecordingAction {
    public final long callId;
    public final float updatedRating;

    /**
     * Arguments arrive rating first and then id, the reverse of the field order.
     */
    public UpdateCallRating(float updatedRating, long callId) {
        this.callId = callId;
        this.updatedRating = updatedRating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateCallRating)) {
            return false;
        }
        UpdateCallRating other = (UpdateCallRating) o;
        if (callId != other.callId) {
            return false;
        }
        return Float.compare(updatedRating, other.updatedRating) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: callId 2 and rating 4.0f give 2 * 31 + 1082130432 = 1082130494, where the
        // second term is Float.hashCode(4.0f).
        int result = Long.hashCode(callId) * 31;
        return Float.hashCode(updatedRating) + result;
    }

    @Override
    public final String toString() {
        return "UpdateCallRating(callId=" + callId + ", updatedRating=" + updatedRating + ")";
    }
}
