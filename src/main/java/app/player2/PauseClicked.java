/*
 * Stateless event with a shared instance. equals accepts any PauseClicked, so a fresh object and
 * instance compare equal, and the fixed hashCode keeps hashed collections consistent with that
 * equality.
 */
package app.player2;

import parser.ResponseParser;

/**
 * Pause clicked event.
 */
public final class PauseClicked extends ResponseParser {
    public static final PauseClicked instance = new PauseClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PauseClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2058130223;
    }

    @Override
    public final String toString() {
        return "PauseClicked";
    }
}
