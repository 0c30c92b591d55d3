package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The battery row's action on the onboarding permissions screen: while the app is still under
 * battery optimizations, it asks the system to leave it out, as the settings screen does.
 */
public final class ContextFlagAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState batteryOptimizationIgnored;

    public ContextFlagAction(Context context, MutableState batteryOptimizationIgnored, int i) {
        this.kind = i;
        this.context = context;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!((Boolean) this.batteryOptimizationIgnored.getValue()).booleanValue()) {
            Context context = this.context;
            context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
        }
        return Unit.INSTANCE;
    }
}
