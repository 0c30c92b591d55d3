package app.logging2;

import De.d_2;

/**
 * Mutable holder; QueueLogger sets level after construction and before queuing it.
 */
public final class LogEntry {

    public d_2 level;

}
