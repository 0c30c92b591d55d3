/*
 * Pairs a ScheduledThreadPoolExecutor with a MessageListener. It only stores both final references
 * and never starts, schedules or shuts down anything.
 */
package app.tasks;

import app.events.MessageListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Holds a scheduled executor together with a [MessageListener]. */
public final class SchedulerConfig {
    public final ScheduledThreadPoolExecutor executor;
    public final MessageListener settings;

    public SchedulerConfig(ScheduledThreadPoolExecutor executor, MessageListener settings) {
        this.executor = executor;
        this.settings = settings;
    }
}
