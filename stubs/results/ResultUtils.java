// Library-name holder: a made-up name for kotlin-stdlib's ResultKt (kotlin, 2.2), as the live call's
// status collector (app.calling.live.CallEventCollector) calls it; checkResult hands on to throwOnFailure.
package results;

public final class ResultUtils {
    private ResultUtils() {}

    /** throwOnFailure(result): rethrows the exception of a failed Result value. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
