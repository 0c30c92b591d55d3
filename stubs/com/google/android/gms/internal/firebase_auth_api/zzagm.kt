// Plain stand-in: Firebase Authentication's reCAPTCHA enforcement config (firebase-auth internals,
// not served), as TypeUtils.continueWithRecaptcha reads it: which providers enforce reCAPTCHA.
package com.google.android.gms.internal.firebase_auth_api

class zzagm(private val enforcedProviders: Set<String>) {
    /** Whether reCAPTCHA is enforced for [provider] (such as "EMAIL_PASSWORD_PROVIDER"). */
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
