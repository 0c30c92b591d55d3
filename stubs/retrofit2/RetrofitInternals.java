// Opens Retrofit's package-private members (com.squareup.retrofit2:retrofit, served) to the app's
// copies of its internals, from inside its package: Utils.throwIfFatal (Fe.d0_2.o),
// OkHttpCall.parseResponse (app/bridge/Bridge.kt) and ExecutorCallbackCall.callbackExecutor
// (app/core/SharedHelper.kt).
package retrofit2;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class RetrofitInternals {
    private RetrofitInternals() {
    }

    public static void throwIfFatal(Throwable t) {
        Utils.throwIfFatal(t);
    }

    public static <T> Response<T> parseResponse(Call<T> call, okhttp3.Response rawResponse) throws IOException {
        return ((OkHttpCall<T>) call).parseResponse(rawResponse);
    }

    public static Executor callbackExecutor(Call<?> call) {
        return ((DefaultCallAdapterFactory.ExecutorCallbackCall<?>) call).callbackExecutor;
    }
}
