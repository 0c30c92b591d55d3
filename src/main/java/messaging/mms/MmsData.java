package messaging.mms;

/**
 * Abstract message view; subclasses supply the text and a long timestamp.
 */
public abstract class MmsData {
    public abstract String getText();

    public abstract long getTimestamp();
}
