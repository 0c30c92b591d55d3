/*
 * Holds an uploaded attachment as immutable values. getText returns the remote url as this
 * MmsData's text, and equals, hashCode and toString are written by hand over the three file
 * fields.
 */
package messaging.mms;

import java.util.Objects;

/**
 * An attachment already uploaded: its remote url, mime type and size in bytes (the saved-reply
 * requests read them as url, contentType and size). Kotlin callers build it through MmsFiles.kt.
 */
public final class UploadedMmsData extends MmsData {
    private final String remoteUrl;
    private final String mime;
    private final long fileSize;
    /**
     * Stamped when the object is built and left out of equals and hashCode. So two objects with
     * the same url, mime and size are equal even when they were built at different times.
     */
    private final long timestamp = System.currentTimeMillis();

    public UploadedMmsData(long fileSize, String remoteUrl, String mime) {
        this.remoteUrl = remoteUrl;
        this.mime = mime;
        this.fileSize = fileSize;
    }

    public String getRemoteUrl() { return remoteUrl; }

    public String getMime() { return mime; }

    public long getFileSize() { return fileSize; }

    /**
     * getUrl, getContentType and getSize return the same fields as getRemoteUrl, getMime and
     * getFileSize under a second set of names.
     */
    public String getUrl() { return remoteUrl; }

    public String getContentType() { return mime; }

    public long getSize() { return fileSize; }

    @Override
    public String getText() { return remoteUrl; }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadedMmsData)) return false;
        UploadedMmsData that = (UploadedMmsData) other;
        return fileSize == that.fileSize && Objects.equals(remoteUrl, that.remoteUrl) && Objects.equals(mime, that.mime);
    }

    @Override
    public int hashCode() { return Objects.hash(remoteUrl, mime, fileSize); }

    @Override
    public String toString() {
        return "UploadedMmsData(remoteUrl=" + remoteUrl + ", mime=" + mime + ", fileSize=" + fileSize + ")";
    }
}
