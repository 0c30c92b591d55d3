// Plain stand-in: Firebase Authentication's identity-provider assertion request (firebase-auth
// internals, not served), as app/auth/ui/AuthUiUtils.kt builds it from a credential: the tokens,
// provider id, tenant, phone number and reCAPTCHA token it holds.
package com.google.android.gms.internal.firebase_auth_api

class zzahr(
    @JvmField val zza: String?,
    @JvmField val zzb: String?,
    @JvmField val zzc: String?,
    @JvmField val zzd: String?,
    @JvmField val zze: String?,
    @JvmField val zzf: String?,
    @JvmField val zzg: String?,
    @JvmField val zzh: String?,
    @JvmField val zzi: String?,
)
