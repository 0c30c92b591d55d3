// Plain stand-in: Firebase Authentication's credentials (firebase-auth, not served), with the
// values app/auth/ui/AuthUiUtils.kt reads when it turns one into an assertion request.
package com.google.firebase.auth

import com.google.android.gms.internal.firebase_auth_api.zzahr

abstract class AuthCredential(val provider: String)

class EmailAuthCredential(val email: String?, val password: String?) : AuthCredential("password")

class FacebookAuthCredential(val accessToken: String?) : AuthCredential("facebook.com")

class TwitterAuthCredential(val token: String?, val secret: String?) : AuthCredential("twitter.com")

class GithubAuthCredential(val accessToken: String?) : AuthCredential("github.com")

class PlayGamesAuthCredential(val serverAuthCode: String?) : AuthCredential("playgames.google.com")

class PhoneAuthCredential(
    val sessionInfo: String?,
    val smsCode: String?,
    val phoneNumber: String?,
    val tempProof: String?,
    val recaptchaToken: String? = null,
    val existingResponse: zzahr? = null,
) : AuthCredential("phone") {
    val providerId: String get() = provider
}
