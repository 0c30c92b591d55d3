/*
 * Google Play services client for the client telemetry API, declared once as a static Api
 * descriptor.
 */
package gms.telemetry;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class TelemetryClient extends GoogleApi {
    public static final Api API;

    static {
        // Runs once when the class loads. It pairs a fresh client key with a builder under the
        // telemetry API name, and every client instance shares that descriptor.
        Api.ClientKey key = new Api.ClientKey();
        TelemetryClientBuilder builder = new TelemetryClientBuilder(0);
        API = new Api("ClientTelemetry.API", builder, key);
    }

    public TelemetryClient(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}
