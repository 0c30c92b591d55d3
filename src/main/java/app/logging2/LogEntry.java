package app.logging2;

import org.slf4j.helpers.SubstituteLogger;

/**
 * Mutable holder; QueueLogger sets level after construction and before queuing it.
 */
public final class LogEntry {

    public SubstituteLogger level;

}
