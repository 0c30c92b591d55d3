/*
 * Stateless CallQualityLevel marker for excellent quality, shared through INSTANCE.
 */
package app.calling.live;

public final class CallQualityExcellent implements CallQualityLevel {
    public static final CallQualityExcellent INSTANCE = new CallQualityExcellent();
}
