package app.timing;

/**
 * A reading of a TimeSource: the nanoseconds since the source's reference point.
 */
public final class TimeMark {
    public final long nanos;

    public TimeMark(long nanos) {
        this.nanos = nanos;
    }
}
