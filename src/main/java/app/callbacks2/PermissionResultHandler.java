/*
 * Result callback for a permission request in which kind fixes the permission: kind 0 handles
 * POST_NOTIFICATIONS and any other kind handles BLUETOOTH_CONNECT. A true result sets grantedState
 * to true. A false result opens this app's details page in settings, but only when an activity
 * exists and it would not show a rationale for that permission.
 */
package app.callbacks2;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvezo.justcall.ui.MainActivity;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;
    public final Context context;
    public final MutableState grantedState;

    public PermissionResultHandler(MainActivity hostActivity, Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.activity = hostActivity;
        this.context = context;
        this.grantedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The result must be a non-null Boolean, because it is unboxed.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                if (bool.booleanValue()) {
                    // Only a grant is written, so after a denial grantedState keeps its previous
                    // value.
                    this.grantedState.setValue(Boolean.TRUE);
                } else {
                    Activity activity = this.activity;
                    // With a null activity a denial does nothing. The rationale check names the
                    // same permission that this kind stands for.
                    if (activity != null && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        Context context = this.context;
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                    }
                }
                return Unit.INSTANCE;
            default:
                if (bool.booleanValue()) {
                    this.grantedState.setValue(Boolean.TRUE);
                } else {
                    Activity activity2 = this.activity;
                    // Same flow as kind 0, for BLUETOOTH_CONNECT; for example, a denial with an
                    // activity present and no rationale due opens the details page.
                    if (activity2 != null && !activity2.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
                        Context context2 = this.context;
                        context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context2.getPackageName(), null)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
