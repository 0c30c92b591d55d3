// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's ResultKt (kotlin, 2.2). Each member hands on to the real library member.
package upload;

public final class i_2 {
    private i_2() {}

    /** throwOnFailure(result): rethrows the exception of a failed Result value. */
    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
