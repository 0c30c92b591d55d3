/*
 * Zero-argument action that hands one link from a ConnectedSessionAction to DeviceInfo.open,
 * together with the stored Context and true. Kind 0 uses primaryLink, and any other kind uses
 * secondaryLink. Both paths return Unit.
 */
package app.login;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.DeviceInfo;

public final class OpenEmailAppAction implements Function0 {
    public final int $kind;
    public final Context $context;
    public final ConnectedSessionAction $device;

    public OpenEmailAppAction(Context context, ConnectedSessionAction connectedSessionAction, int i) {
        this.$kind = i;
        this.$context = context;
        this.$device = connectedSessionAction;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                String str = this.$device.primaryLink;
                DeviceInfo.open(this.$context, str, true);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here.
            default:
                String str2 = this.$device.secondaryLink;
                DeviceInfo.open(this.$context, str2, true);
                return Unit.INSTANCE;
        }
    }
}
