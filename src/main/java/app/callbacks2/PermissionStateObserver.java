/*
 * Lifecycle observer that refreshes Compose states each time its owner resumes, so the states
 * follow permission and setting changes made while the owner was paused, such as in system
 * settings. It checks two permissions given by name, whether notifications are enabled, whether
 * the app is exempt from battery optimizations, and from API 31 the BLUETOOTH_CONNECT permission.
 * Events other than ON_RESUME are ignored.
 */
package app.callbacks2;

import notifications.NotificationManagerHelper;
import notifications.NotificationUtils;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
public final class PermissionStateObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState batteryOptimizationIgnored;
    public final MutableState bluetoothConnectGranted;
    public final MutableState notificationsEnabled;
    public final PowerManager powerManager;
    public final String primaryPermission;
    public final MutableState primaryPermissionGranted;
    public final String secondaryPermission;
    public final MutableState secondaryPermissionGranted;

    public PermissionStateObserver(Context context, String primaryPermission, String secondaryPermission, PowerManager powerManager, MutableState primaryPermissionGranted, MutableState secondaryPermissionGranted, MutableState notificationsEnabled, MutableState batteryOptimizationIgnored, MutableState bluetoothConnectGranted) {
        this.context = context;
        this.primaryPermission = primaryPermission;
        this.secondaryPermission = secondaryPermission;
        this.powerManager = powerManager;
        this.primaryPermissionGranted = primaryPermissionGranted;
        this.secondaryPermissionGranted = secondaryPermissionGranted;
        this.notificationsEnabled = notificationsEnabled;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.bluetoothConnectGranted = bluetoothConnectGranted;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Each resume overwrites every state with a fresh reading, so earlier values never carry
        // over except where noted below.
        if (event == Lifecycle.Event.ON_RESUME) {
            Context context = this.context;
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) only for a granted permission, so
            // a denial, which returns -1, gives false.
            this.primaryPermissionGranted.setValue(Boolean.valueOf(context.checkSelfPermission(this.primaryPermission) == 0));
            this.secondaryPermissionGranted.setValue(Boolean.valueOf(context.checkSelfPermission(this.secondaryPermission) == 0));
            // A new NotificationManagerHelper is built on each resume, and its enabled field is
            // what gets checked.
            this.notificationsEnabled.setValue(Boolean.valueOf(NotificationUtils.areNotificationsEnabled(new NotificationManagerHelper(context).enabled)));
            this.batteryOptimizationIgnored.setValue(Boolean.valueOf(this.powerManager.isIgnoringBatteryOptimizations(context.getPackageName())));
            // Below API 31 bluetoothConnectGranted is never written here, so it keeps whatever
            // value it was created with.
            if (Build.VERSION.SDK_INT >= 31) {
                this.bluetoothConnectGranted.setValue(Boolean.valueOf(context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0));
            }
        }
    }
}
