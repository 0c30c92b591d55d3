// Stands for Play services' GoogleApiAvailability (com.google.android.gms.common) under the
// minified name the older dashboard uses: q is getInstance; i, m and n hand on to
// isGooglePlayServicesAvailable, isUserResolvableError and getErrorDialog.
package p6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class e_2 {
    private final GoogleApiAvailability availability;

    private e_2(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    public static e_2 q() {
        return new e_2(GoogleApiAvailability.getInstance());
    }

    public int i(Context context) {
        return availability.isGooglePlayServicesAvailable(context);
    }

    public boolean m(int errorCode) {
        return availability.isUserResolvableError(errorCode);
    }

    public Dialog n(Activity activity, int errorCode, int requestCode) {
        return availability.getErrorDialog(activity, errorCode, requestCode);
    }
}
