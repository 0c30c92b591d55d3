/*
 * Stateless CallQualityLevel marker for good quality, shared through INSTANCE.
 */
package app.calling.live;

public final class CallQualityGood implements CallQualityLevel {
    public static final CallQualityGood INSTANCE = new CallQualityGood();
}
