// Plain stand-in (Firebase Authentication internals, not served; sign-in is not rebuilt): zzb is
// called when the reCAPTCHA page cannot be opened for the app [appId]; the stand-in closes the
// activity, as no reCAPTCHA result will come.
package com.google.android.gms.internal.firebase_auth_api

import android.app.Activity
import android.content.Context

object zzadk {
    @JvmStatic
    fun zzb(context: Context, appId: String) {
        (context as? Activity)?.finish()
    }
}
