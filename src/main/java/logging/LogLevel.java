package logging;

// Represents the severity of a log entry, e.g., DEBUG, INFO, WARN, ERROR.
public enum LogLevel {
    /**
     * Declaration order fixes ordinal values, which LevelSwitchMap uses as array indices.
     */
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
