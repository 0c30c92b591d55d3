// Plain stand-in: s9.d_2 is Play app-update's internal service binder (com.google.android.play.core.
// appupdate.internal.zzx, which the served jar keeps to itself) under the minified name of the
// connection the minifier merged into app.calling.live.CallServiceConnection (its kind 1): b its
// logger, a() the handler the connection's events are posted to. No app code builds one.
package s9;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class d_2 {
    public final Logger b = new Logger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler the connection's events run on. */
    public Handler a() {
        return handler;
    }

    /** The binder's log: b writes one formatted line. */
    public static final class Logger {
        public int b(String format, Object... args) {
            return Log.i("PlayCore", String.format(format, args));
        }
    }
}
