/*
 * Empty marker interface implemented by the excellent, good and poor singletons.
 */
package app.calling.live;

public interface CallQualityLevel {
}
