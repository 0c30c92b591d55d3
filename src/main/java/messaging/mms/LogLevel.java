package messaging.mms;

/**
 * Base for the tone singletons, each carrying one fixed int level.
 */
public abstract class LogLevel {
    public final int level;

    public LogLevel(int i) {
        this.level = i;
    }
}
