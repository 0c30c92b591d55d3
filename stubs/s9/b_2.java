// Plain stand-in: s9.b_2 is Play app-update's internal "service connected" task (com.google.android.
// play.core.appupdate.internal.zzt) under its minified name, as CallServiceConnection's kind 1 posts
// it: it keeps the service the connection was given. No app code builds one.
package s9;

import android.content.ServiceConnection;
import android.os.IBinder;

public final class b_2 implements Runnable {
    public final ServiceConnection connection;
    public final IBinder service;

    public b_2(ServiceConnection connection, IBinder service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public void run() {
        // The library's binder bookkeeping is not part of the app.
    }
}
