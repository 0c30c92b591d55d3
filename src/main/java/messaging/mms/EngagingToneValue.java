/*
 * Singleton tone value with level 3 in the sealed LogLevel hierarchy, printed as ENGAGING.
 */
package messaging.mms;

public final class EngagingToneValue extends LogLevel {
    public static final EngagingToneValue instance = new EngagingToneValue(3);
    /** The same singleton under the name CtaTone reads it by. */
    public static final EngagingToneValue INSTANCE = instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, so an instance made through the public
        // constructor still equals the singleton, and the fixed hash stays consistent with that.
        if (!(obj instanceof EngagingToneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1793064691;
    }

    @Override
    public final String toString() {
        return "ENGAGING";
    }

    public EngagingToneValue(int i) {
        super(i);
    }
}
