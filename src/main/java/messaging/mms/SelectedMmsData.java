/*
 * Holds a picked attachment as immutable values. getText returns the file name as this MmsData's
 * text, and equals, hashCode and toString are written by hand over the four file fields.
 */
package messaging.mms;

import android.net.Uri;
import java.util.Objects;

/**
 * An attachment picked on the device and not uploaded yet: its content uri, mime type, display
 * name and size in bytes. Kotlin callers build it by name through MmsFiles.kt.
 */
public final class SelectedMmsData extends MmsData {
    private final Uri uri;
    private final String mime;
    private final String fileName;
    private final long fileSize;
    /**
     * Set when the object is built, not read from the file. equals and hashCode leave it out, so
     * two picks of the same file compare equal even though their timestamps differ.
     */
    private final long timestamp = System.currentTimeMillis();

    /**
     * The size comes first here, unlike the field order, and toString lists it last.
     */
    public SelectedMmsData(long fileSize, Uri uri, String mime, String fileName) {
        this.uri = uri;
        this.mime = mime;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public Uri getUri() { return uri; }

    public String getMime() { return mime; }

    public String getFileName() { return fileName; }

    public long getFileSize() { return fileSize; }

    @Override
    public String getText() { return fileName; }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedMmsData)) return false;
        SelectedMmsData that = (SelectedMmsData) other;
        return fileSize == that.fileSize && Objects.equals(uri, that.uri) && Objects.equals(mime, that.mime)
                && Objects.equals(fileName, that.fileName);
    }

    @Override
    public int hashCode() { return Objects.hash(uri, mime, fileName, fileSize); }

    @Override
    public String toString() {
        return "SelectedMmsData(uri=" + uri + ", mime=" + mime + ", fileName=" + fileName + ", fileSize=" + fileSize + ")";
    }
}
