// Library-name holder: a made-up name for kotlin-stdlib's ResultKt (kotlin, 2.2); throwOnFailure
// hands on to the real member.
package util;

public final class ResultUtils {
    private ResultUtils() {}

    /** throwOnFailure(result): rethrows the exception of a failed Result value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
