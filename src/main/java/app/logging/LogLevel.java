package app.logging;

/** Severity levels for log events, ordered by increasing importance. */
public enum LogLevel {
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4),
    OFF(5);

    private LogLevel(int level) {
    }
}
