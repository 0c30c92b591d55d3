package app.logging;

/** Receives log messages, one method per severity. */
public interface Logger2 {
    void debug(String message);
    void error(String message);
    void info(String message);
    void warn(String message);
}
