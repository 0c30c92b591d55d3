// Plain stand-in: Firebase Authentication's parse failure (firebase-auth internals, not served).
package com.google.android.gms.internal.firebase_auth_api

class zzzh(cause: Throwable) : Exception(cause)
