// Plain stand-in: s9.c_2 is Play app-update's internal "service disconnected" task (com.google.android.
// play.core.appupdate.internal, next to zzt) under its minified name, as CallServiceConnection's kind
// 1 posts it (kind 0). No app code builds one.
package s9;

import android.content.ServiceConnection;

public final class c_2 implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public c_2(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The library's binder bookkeeping is not part of the app.
    }
}
