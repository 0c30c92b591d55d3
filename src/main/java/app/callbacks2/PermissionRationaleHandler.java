/*
 * Result callback for a request for one named permission, which receives whether it was granted. A
 * grant sets grantedState to true. On a denial, if an activity exists and it would not show a
 * rationale, the callback opens this app's details page in system settings. Both kind values run
 * the same code.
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

public final class PermissionRationaleHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;
    public final Context context;
    public final MutableState grantedState;
    public final String permission;

    public PermissionRationaleHandler(MainActivity hostActivity, String permission, Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.activity = hostActivity;
        this.permission = permission;
        this.context = context;
        this.grantedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The result must be a non-null Boolean, because it is unboxed in both branches.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                if (bool.booleanValue()) {
                    // Only a grant is written, so after a denial grantedState keeps its previous
                    // value.
                    this.grantedState.setValue(Boolean.TRUE);
                } else {
                    Activity activity = this.activity;
                    // With a null activity a denial does nothing; for example, with an activity
                    // present and no rationale, the settings page opens.
                    if (activity != null && !activity.shouldShowRequestPermissionRationale(this.permission)) {
                        Context context = this.context;
                        // The package URI built from this app's package name points the details
                        // screen at this app.
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                    }
                }
                return Unit.INSTANCE;
            default:
                if (bool.booleanValue()) {
                    this.grantedState.setValue(Boolean.TRUE);
                } else {
                    Activity activity2 = this.activity;
                    if (activity2 != null && !activity2.shouldShowRequestPermissionRationale(this.permission)) {
                        Context context2 = this.context;
                        context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context2.getPackageName(), null)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
