/*
 * Stateless CallQualityLevel marker for poor quality, shared through INSTANCE.
 */
package app.calling.live;

public final class CallQualityPoor implements CallQualityLevel {
    public static final CallQualityPoor INSTANCE = new CallQualityPoor();
}
