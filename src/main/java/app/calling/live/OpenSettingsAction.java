package app.calling.live;

import android.content.Context;

import app.calling.CRMDetails;
import kotlin.jvm.functions.Function0;
import app.media.DeviceInfo;

/**
 * Opens info.contactProfileUrl, passing true as the third argument only when n is 0.
 */
public final class OpenSettingsAction implements Function0 {
    public final int n;
    public final Context context;
    public final CRMDetails info;

    public OpenSettingsAction(Context context, CRMDetails info, int n) {
        this.n = n;
        this.context = context;
        this.info = info;
    }

    @Override
    public Object invoke() {
        if (n == 0) {
            // info must not be null; its profile URL is read when invoked, not at construction.
            DeviceInfo.open(context, info.getContactProfileUrl(), true);
        } else {
            DeviceInfo.open(context, info.getContactProfileUrl(), false);
        }
        return Cd.C_2.a;
    }
}
