// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's ResultKt (kotlin, 2.2). Each member hands on to the real library member; d is the
// app's loading indicator.
package l5;

import kotlin.ResultKt;

public final class i_2 {
    private i_2() {}

    /** throwOnFailure(result): rethrows the exception of a failed Result value. */
    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The app's loading indicator (app.calllog.ui.LoadingIndicator, at its default modifier), as
     * TypeUtils' search list calls it; not the library's.
     */
    public static void d(androidx.compose.runtime.Composer composer, int changed) {
        app.calllog.ui.LoadingIndicatorKt.LoadingIndicator(null, composer, changed, 1);
    }
}
