/*
 * Declares a single accessor for anything that can supply a DateRange.
 */
package app.calls3;

import app.dates.DateRange;

public interface DateRangeProvider {
    DateRange getRange();
}
