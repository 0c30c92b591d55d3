// Plain stand-ins for Play services FIDO internals (play-services-fido 20.1.0 is served, but
// a request reaches a device only through the Play services app, not had here): zzp the FIDO API client (its
// service), zzs the service that takes a request's options with the callback that completes the
// task (zzc); no request reaches a device here, so the task fails.
package com.google.android.gms.internal.fido

class zzp(@JvmField val service: Any?)

open class zzs {
    open fun zzc(callback: fidocallbacks.TaskCallback, options: fidorequests.FidoRequestOptions) {
        callback.source.trySetException(UnsupportedOperationException("FIDO is not available"))
    }
}
