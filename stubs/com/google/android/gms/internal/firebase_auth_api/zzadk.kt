// Plain stand-in: Firebase Authentication's generic-IDP failure report (firebase-auth internals, not
// served): zzb tells that no activity could open the sign-in page, as a log line.
package com.google.android.gms.internal.firebase_auth_api

import android.content.Context

object zzadk {
    @JvmStatic
    fun zzb(context: Context, applicationId: String) {
        android.util.Log.e("GenericIdpActivity", "No activity to open the sign-in page of $applicationId")
    }
}
