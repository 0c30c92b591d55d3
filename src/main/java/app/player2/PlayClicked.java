/*
 * Stateless event with a shared instance. Any two PlayClicked objects are equal, and the constant
 * hashCode matches that equality, so any instance works as a map or set key.
 */
package app.player2;

import parser.ResponseParser;

/**
 * Play clicked event.
 */
public final class PlayClicked extends ResponseParser {
    public static final PlayClicked instance = new PlayClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1236047029;
    }

    @Override
    public final String toString() {
        return "PlayClicked";
    }
}
