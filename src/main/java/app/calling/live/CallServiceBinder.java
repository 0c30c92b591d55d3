package app.calling.live;

import android.os.Binder;

import com.obvezo.justcall.feature.calling.live_call.CallService;

/**
 * Binder that exposes the running [CallService] to bound clients.
 */
public final class CallServiceBinder extends Binder {
    /**
     * The service reference is set once and returned to clients as is.
     */
    public final CallService service;

    public CallServiceBinder(CallService service) {
        this.service = service;
    }
}
