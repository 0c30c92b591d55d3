/*
 * Returns a TimeMark for the current moment.
 */
package app.timing;

public interface TimeSource {
    TimeMark markNow();
}
