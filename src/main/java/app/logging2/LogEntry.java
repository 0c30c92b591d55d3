package app.logging2;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

/**
 * Mutable holder; QueueLogger sets its fields after construction and before queuing it.
 */
public final class LogEntry {

    public Level severity;
    public SubstituteLogger level;
    public Marker marker;
    public String message;
    public Object[] args;
    public Throwable throwable;

}
