/*
 * GSM7 encoding singleton with singleSegmentLimit 160 and multiSegmentLimit 153. equals checks
 * only the type, so any two instances compare equal, and all of them share one fixed hash.
 */
package mms;

public final class GsmSevenEncoding extends SmsEncoding {
    public static final GsmSevenEncoding INSTANCE = new GsmSevenEncoding(160, 153);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GsmSevenEncoding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1706287405;
    }

    @Override
    public final String toString() {
        return "GSM7";
    }

    public GsmSevenEncoding(int singleSegmentLimit, int multiSegmentLimit) {
        super(singleSegmentLimit, multiSegmentLimit);
    }
}
