// Library-name holder: androidx.core's HandlerCompat API 28 step (androidx.core.os, 1.15.0):
// Handler.createAsync, which app/ui/util2/TypeUtils.kt calls from API 28 on.
package S1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private h_2() {}

    /** Handler.createAsync(looper) */
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
