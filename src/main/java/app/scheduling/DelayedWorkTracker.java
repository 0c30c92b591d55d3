package app.scheduling;

import country.Gate;

import app.logging.DropdownMenuLambda;

import java.util.HashMap;

/**
 * Holds the scheduler, the clock and a map of work that is tracked while delayed.
 */
public final class DelayedWorkTracker {
  public static final String logTag = DropdownMenuLambda.createTag("DelayedWorkTracker");

  public final WorkScheduler scheduler;

  /**
   * Raw map that starts empty. The scheduler and clock are stored as given, without null checks.
   */
  public final HashMap scheduledWork;

  public final Gate clock;

  public DelayedWorkTracker(WorkScheduler scheduler, Gate clock) {
    this.scheduler = scheduler;
    this.clock = clock;
    this.scheduledWork = new HashMap();
  }

}
