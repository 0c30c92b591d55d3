/*
 * Seek event carrying a float position. equals uses Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0. This agrees with Float.hashCode and keeps hashed lookups consistent.
 */
package app.player2;

import parser.ResponseParser;

public final class SeekPlayback extends ResponseParser {
    public final float position;

    public SeekPlayback(float f) {
        this.position = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekPlayback)) {
            return false;
        }
        SeekPlayback seekPlayback = (SeekPlayback) obj;
        return Float.compare(this.position, seekPlayback.position) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "SeekPlayback(position=" + this.position + ")";
    }
}
