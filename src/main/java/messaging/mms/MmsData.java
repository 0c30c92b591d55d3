/*
 * Sealed base for MMS data of two kinds, each giving a text and a timestamp.
 */
package messaging.mms;

public abstract sealed class MmsData permits SelectedMmsData, UploadedMmsData {
    public abstract String getText();

    public abstract long getTimestamp();
}
