/*
 * Click action for a permission row. If grantedState already reads true, it opens this app's
 * details page in system settings. Otherwise it asks for the permission through
 * permissionLauncher, or opens the details page when the activity reports that a rationale should
 * be shown. grantedState is only read here, and both kind values run identical code.
 */
package app.callbacks2;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvezo.justcall.ui.MainActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MainActivity activity;
    public final String permission;
    public final ActivityResultLauncher permissionLauncher;
    public final MutableState grantedState;

    public PermissionRequestAction(Context context, MainActivity hostActivity, String permission, ActivityResultLauncher permissionRequestLauncher, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.activity = hostActivity;
        this.permission = permission;
        this.permissionLauncher = permissionRequestLauncher;
        this.grantedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // grantedState must hold a non-null Boolean, because it is cast and unboxed.
                boolean granted = ((Boolean) this.grantedState.getValue()).booleanValue();
                Context context = this.context;
                if (granted) {
                    // A permission already granted leads to the details page instead of a new
                    // request.
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                } else {
                    Activity activity = this.activity;
                    String permission = this.permission;
                    // A null activity takes the request path. For example, if granted is false, an
                    // activity is present and no rationale is due, launch(permission) is called;
                    // if a rationale is due, the details page opens and no prompt is launched.
                    if (activity == null || !activity.shouldShowRequestPermissionRationale(permission)) {
                        this.permissionLauncher.launch(permission);
                    } else {
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean isGranted = ((Boolean) this.grantedState.getValue()).booleanValue();
                Context context2 = this.context;
                if (isGranted) {
                    context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context2.getPackageName(), null)));
                } else {
                    Activity activity2 = this.activity;
                    String permission2 = this.permission;
                    if (activity2 == null || !activity2.shouldShowRequestPermissionRationale(permission2)) {
                        this.permissionLauncher.launch(permission2);
                    } else {
                        context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context2.getPackageName(), null)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
