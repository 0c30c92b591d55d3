/*
 * A playback state that carries no position or duration; INSTANCE hands PlaybackProgress null for
 * both.
 */
package app.calls2;

public final class Hidden extends PlaybackProgress {
    public static final Hidden INSTANCE = new Hidden(null, null);

    public Hidden(Long currentPositionMillis, Long totalDurationMillis) {
        super(currentPositionMillis, totalDurationMillis);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every Hidden equals every other, whatever the constructor received, which keeps the
        // fixed hash code consistent.
        if (!(o instanceof Hidden)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1490094132;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
