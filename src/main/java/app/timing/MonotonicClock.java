/*
 * Reports nanoseconds elapsed since this class loaded, measured with System.nanoTime.
 */
package app.timing;

public abstract class MonotonicClock implements TimeSource {
    public static final int initTrigger;
    public static final long startNanos;

    static {
        initTrigger = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        // Subtraction keeps the difference correct even if nanoTime wraps.
        return System.nanoTime() - startNanos;
    }
}
