/*
 * Singleton tone value with level 2 in the sealed LogLevel hierarchy, printed as EMPATHETIC.
 */
package messaging.mms;

public final class EmpathyToneValue extends LogLevel {
    public static final EmpathyToneValue instance = new EmpathyToneValue(2);
    /** The same singleton under the name CtaTone reads it by. */
    public static final EmpathyToneValue INSTANCE = instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, so an instance made through the public
        // constructor still equals the singleton, and the fixed hash stays consistent with that.
        if (!(obj instanceof EmpathyToneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -169401915;
    }

    @Override
    public final String toString() {
        return "EMPATHETIC";
    }

    public EmpathyToneValue(int i) {
        super(i);
    }
}
