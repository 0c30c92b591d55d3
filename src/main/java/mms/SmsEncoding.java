/*
 * Base for encodings, holding two limits fixed at construction: one for single-segment messages
 * and one for multi-segment messages.
 */
package mms;

public abstract class SmsEncoding {
    public final int singleSegmentLimit;
    public final int multiSegmentLimit;

    public SmsEncoding(int singleSegmentLimit, int multiSegmentLimit) {
        this.singleSegmentLimit = singleSegmentLimit;
        this.multiSegmentLimit = multiSegmentLimit;
    }
}
