// Holder of Retrofit's Utils member called under the minified name Fe.d0_2 (Retrofit is served):
// o is Utils.throwIfFatal, package-private, through retrofit2.RetrofitInternals.
package Fe;

import retrofit2.RetrofitInternals;

public final class d0_2 {
    private d0_2() {
    }

    public static void o(Throwable t) {
        RetrofitInternals.throwIfFatal(t);
    }
}
