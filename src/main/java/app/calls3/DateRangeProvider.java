package app.calls3;

import app.callmodel.DateRange;

/**
 * Gives access to one DateRange.
 */
public interface DateRangeProvider {
    DateRange getRange();
}
