/*
 * A PlayerPosition carrying a long position, with equals, hashCode and toString based only on that
 * value.
 */
package app.player;

/** Word position in a playback progress bar. */
public final class WordPosition implements PlayerPosition {
    public final long position;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordPosition)) {
            return false;
        }
        WordPosition otherWord = (WordPosition) obj;
        return this.position == otherWord.position;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so position 5 hashes to 5 and
        // equal positions always hash alike.
        return Long.hashCode(position);
    }

    public String toString() {
        return new StringBuilder("Word(position=")
                .append(position)
                .append(")")
                .toString();
    }

    public WordPosition(long position) {
        this.position = position;
    }
}
