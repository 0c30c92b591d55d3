/*
 * An UpdateAction value that carries a seek target in milliseconds. Two instances are equal
 * exactly when their positions match, and hashCode uses the same field, so instances act as value
 * keys in sets and maps.
 */
package app.calllog;

import builders.ComposeRuntimeError;

public final class SeekPlaybackTo implements UpdateAction {

    public final long seekPositionInMillis;

    public SeekPlaybackTo(long seekPositionInMillis) {
        this.seekPositionInMillis = seekPositionInMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekPlaybackTo)) {
            return false;
        }
        SeekPlaybackTo other = (SeekPlaybackTo)obj;
        return seekPositionInMillis == other.seekPositionInMillis;
    }

    @Override
    public final int hashCode() {
        long value = seekPositionInMillis;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeekPlaybackTo(seekPositionInMillis=");
        // The builder already holds the prefix; the position and the closing parenthesis are
        // handed to ComposeRuntimeError.appendValue to finish the string.
        return ComposeRuntimeError.appendValue(seekPositionInMillis, ")", builder);
    }
}
