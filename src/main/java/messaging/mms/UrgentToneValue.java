/*
 * Singleton tone value with level 5 in the sealed LogLevel hierarchy, printed as URGENT.
 */
package messaging.mms;

public final class UrgentToneValue extends LogLevel {
    public static final UrgentToneValue instance = new UrgentToneValue(5);
    /** The same singleton under the name CtaTone reads it by. */
    public static final UrgentToneValue INSTANCE = instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, so an instance made through the public
        // constructor still equals the singleton, and the fixed hash stays consistent with that.
        if (!(obj instanceof UrgentToneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1591495632;
    }

    @Override
    public final String toString() {
        return "URGENT";
    }

    public UrgentToneValue(int i) {
        super(i);
    }
}
