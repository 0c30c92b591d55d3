/*
 * Singleton tone value with level 1 in the sealed LogLevel hierarchy, printed as CONFIDENT.
 */
package messaging.mms;

public final class ConfidentToneValue extends LogLevel {
    public static final ConfidentToneValue instance = new ConfidentToneValue(1);
    /** The same singleton under the name CtaTone reads it by. */
    public static final ConfidentToneValue INSTANCE = instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, so an instance made through the public
        // constructor still equals the singleton, and the fixed hash stays consistent with that.
        if (!(obj instanceof ConfidentToneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -920251939;
    }

    @Override
    public final String toString() {
        return "CONFIDENT";
    }

    public ConfidentToneValue(int i) {
        super(i);
    }
}
