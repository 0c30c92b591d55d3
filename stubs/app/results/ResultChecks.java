// Library-name holder: a made-up name for kotlin-stdlib's ResultKt (kotlin, 2.2); throwOnFailure
// hands on to the real member.
package app.results;

public final class ResultChecks {
    private ResultChecks() {}

    /** throwOnFailure(result): rethrows the exception of a failed Result value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
