/*
 * Singleton tone value with level 4 in the sealed LogLevel hierarchy, printed as PROFESSIONAL.
 */
package messaging.mms;

public final class ProfessionalToneValue extends LogLevel {
    public static final ProfessionalToneValue instance = new ProfessionalToneValue(4);
    /** The same singleton under the name CtaTone reads it by. */
    public static final ProfessionalToneValue INSTANCE = instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, so an instance made through the public
        // constructor still equals the singleton, and the fixed hash stays consistent with that.
        if (!(obj instanceof ProfessionalToneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1916091434;
    }

    @Override
    public final String toString() {
        return "PROFESSIONAL";
    }

    public ProfessionalToneValue(int i) {
        super(i);
    }
}
