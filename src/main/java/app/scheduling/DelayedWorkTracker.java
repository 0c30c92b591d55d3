package app.scheduling;

import androidx.work.Clock;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

/**
 * Holds the scheduler, the clock and a map of work that is tracked while delayed.
 */
public final class DelayedWorkTracker {
  public static final String logTag = Logger.tagWithPrefix("DelayedWorkTracker");

  public final Scheduler scheduler;

  /**
   * Raw map that starts empty. The scheduler and clock are stored as given, without null checks.
   */
  public final HashMap scheduledWork;

  public final Clock clock;

  public DelayedWorkTracker(Scheduler scheduler, Clock clock) {
    this.scheduler = scheduler;
    this.clock = clock;
    this.scheduledWork = new HashMap();
  }

}
