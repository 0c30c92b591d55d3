/*
 * UCS2 encoding singleton with singleSegmentLimit 70 and multiSegmentLimit 67. equals checks only
 * the type, so any two instances compare equal, and all of them share one fixed hash.
 */
package mms;

public final class Ucs2Encoding extends SmsEncoding {
    public static final Ucs2Encoding INSTANCE = new Ucs2Encoding(70, 67);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ucs2Encoding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1705885526;
    }

    @Override
    public final String toString() {
        return "UCS2";
    }

    public Ucs2Encoding(int singleSegmentLimit, int multiSegmentLimit) {
        super(singleSegmentLimit, multiSegmentLimit);
    }
}
