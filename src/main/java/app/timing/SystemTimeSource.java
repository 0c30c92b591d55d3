/*
 * Singleton TimeSource whose marks hold nanoseconds elapsed since MonotonicClock loaded; toString
 * returns a fixed label.
 */
package app.timing;

public final class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final TimeMark markNow() {
        long elapsed = MonotonicClock.elapsedNanos();
        return new TimeMark(elapsed);
    }

    @Override
    public final String toString() {
        // Reading the field makes sure MonotonicClock is initialized.
        int initTrigger = MonotonicClock.initTrigger;
        return "TimeSource(System.nanoTime())";
    }
}
