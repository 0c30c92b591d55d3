/*
 * Click action for the Bluetooth permission (kind 0) or the notification permission (any other
 * kind), gated by API level. Below API 31 or 33 respectively it does nothing. If grantedState
 * reads true it opens settings. Otherwise it requests the permission through permissionLauncher,
 * or opens settings when the activity reports that a rationale is due. Kind 0 opens the app
 * details page, while the other kind opens the app's notification settings page.
 */
package app.callbacks2;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.obvezo.justcall.ui.MainActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PermissionSettingsAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MainActivity activity;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * grantedState is only read here, never written; it must hold a non-null Boolean.
     */
    public final MutableState grantedState;

    public PermissionSettingsAction(Context context, MainActivity hostActivity, ActivityResultLauncher permissionRequestLauncher, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.activity = hostActivity;
        this.permissionLauncher = permissionRequestLauncher;
        this.grantedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // BLUETOOTH_CONNECT is a runtime permission from API 31 on, so on older devices
                // the click has no effect.
                if (Build.VERSION.SDK_INT >= 31) {
                    boolean granted = ((Boolean) this.grantedState.getValue()).booleanValue();
                    Context context = this.context;
                    if (granted) {
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                    } else {
                        Activity activity = this.activity;
                        // A null activity takes the request path. For example, if granted is
                        // false, an activity is present and no rationale is due, the launcher asks
                        // for BLUETOOTH_CONNECT.
                        if (activity == null || !activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
                            this.permissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                        } else {
                            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // POST_NOTIFICATIONS is a runtime permission from API 33 on, so below that level
                // the click has no effect.
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean granted = ((Boolean) this.grantedState.getValue()).booleanValue();
                    Context context = this.context;
                    if (granted) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            // This action, with the app package extra set to this app's package
                            // name, opens the notification settings for this app.
                            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            context.startActivity(intent);
                        } else {
                            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                        }
                    } else {
                        Activity activity = this.activity;
                        // As in kind 0, a null activity falls through to the launcher; when a
                        // rationale is due, the notification settings page opens instead of the
                        // prompt.
                        if (activity == null || !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            Intent intent2 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent2.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            context.startActivity(intent2);
                        } else {
                            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
