package gms.telemetry;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l;

public final class TelemetryClient extends l {
    public static final i_2 API;

    static {
        // API is built once at class load; clients receive their api as a constructor argument, so
        // it need not be API.
        h_2 key = new h_2();
        TelemetryClientBuilder builder = new TelemetryClientBuilder(0);
        API = new i_2("ClientTelemetry.API", builder, key);
    }

    public TelemetryClient(Context context, Activity activity, i_2 api, e_2 options, k_2 settings) {
        super(context, activity, api, options, settings);
    }
}
