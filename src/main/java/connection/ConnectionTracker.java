/*
 * Process-wide registry of service bindings, reached through a lazily created singleton. bind
 * refuses a target whose package is flagged stopped. For connections that are not zzt, it records
 * them in a concurrent map before calling bindService and drops the entry if binding fails or
 * throws. unbind unbinds the stored value of a recorded connection and removes its entry; all
 * other connections are unbound directly, and the listed unbind exceptions are swallowed on both
 * paths.
 */
package connection;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.internal.G_2;
import com.google.android.gms.common.internal.zzt;

import io.sentry.android.core.t_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
  /**
   * Volatile so that the double-checked locking in getInstance publishes a fully built tracker to
   * other threads.
   */
  public static volatile ConnectionTracker instance;
  public static final Object lock = new Object();
  /**
   * Maps each recorded connection to the object it was first stored with. bind adds entries and
   * unbind removes them.
   */
  public final ConcurrentHashMap bindings;

  public ConnectionTracker() {
    bindings = new ConcurrentHashMap();
  }

  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }
    ConnectionTracker connectionTracker = instance;
    G_2.g(connectionTracker);
    return connectionTracker;
  }



  public final void unbind(Context context, ServiceConnection serviceConnection) {
    // zzt connections are never tracked, so they go straight to unbindService.
    if (!(serviceConnection instanceof zzt)) {
      ConcurrentHashMap concurrentHashMapRemove = bindings;
      // Only recorded connections take this path, and the stored value, not the argument, is
      // passed to unbindService.
      if (concurrentHashMapRemove.containsKey(serviceConnection)) {
        try {
          ServiceConnection serviceConnection2 = (ServiceConnection)
              concurrentHashMapRemove.get(serviceConnection);
          try {
            context.unbindService(serviceConnection2);
          } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e1) {
            RuntimeException runtimeException = e1;
          }
        } finally {
          // The finally removes the entry even when unbindService throws something not caught
          // above, so a failed unbind leaves no stale record.
          concurrentHashMapRemove.remove(serviceConnection);
        }
        return;
      }
    }
    // Untracked or zzt connections: unbind directly, ignoring the same exceptions.
    try {
      context.unbindService(serviceConnection);
    } catch (IllegalArgumentException
             | IllegalStateException
             | NoSuchElementException validations) {
    }
  }

  public final boolean bind(
      Context context,
      String string,
      Intent intent,
      ServiceConnection serviceConnection,
      int i,
      Executor executor) {
    boolean boundService;
    ComponentName component = intent.getComponent();
    if (component != null) {
      String packageName = component.getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        int i2 =
            Wrappers.packageManager(context)
                .getApplicationInfo(packageName, 0).flags;

        // 2097152 is ApplicationInfo.FLAG_STOPPED (bit 21). A set bit returns false before any
        // record is made or bindService is called.
        if ((i2 & 2097152) != 0) {
          t_2.r(
              "ConnectionTracker",
              "Attempted to bind to a service in a STOPPED package.");
          return false;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // no-op
      }
    }
    if (!(serviceConnection instanceof zzt)) {
      ConcurrentHashMap concurrentHashMapPutIfAbsent = bindings;
      ServiceConnection serviceConnection2 =
          (ServiceConnection) concurrentHashMapPutIfAbsent.putIfAbsent(
              serviceConnection, serviceConnection);
      // An equal but distinct connection that is already recorded is reported as a duplicate. The
      // existing entry stays, and binding still goes ahead.
      if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
        t_2.r(
            "ConnectionTracker",
            String.format(
                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                serviceConnection, string, intent.getAction()));
      }
      if (executor == null) {
        executor = null;
      }
      try {
        // The executor overload of bindService exists only from API 29, so older devices or a null
        // executor use the flags overload.
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
          boundService = context.bindService(intent, i, executor, serviceConnection);
        } else {
          boundService = context.bindService(intent, serviceConnection, i);
        }
      } catch (Throwable th) {
        // The two-argument remove deletes the entry only if it still maps to this connection; the
        // throwable is then rethrown.
        concurrentHashMapPutIfAbsent.remove(serviceConnection, serviceConnection);
        throw th;
      }
      if (!boundService) {
        // A false result means nothing was bound, so the record is dropped.
        concurrentHashMapPutIfAbsent.remove(serviceConnection, serviceConnection);
      }
    } else {
      // zzt connections are bound the same way but never recorded, which matches unbind's direct
      // path for them.
      if (executor == null) {
        executor = null;
      }
      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
        boundService = context.bindService(intent, i, executor, serviceConnection);
      } else {
        boundService = context.bindService(intent, serviceConnection, i);
      }
    }
    return boundService;
  }
}
