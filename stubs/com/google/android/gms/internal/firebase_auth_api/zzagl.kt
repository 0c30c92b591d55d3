// Plain stand-in: Firebase Authentication's stored token state (firebase-auth internals, not served),
// as a stored user is read back: zzb parses it from its JSON text.
package com.google.android.gms.internal.firebase_auth_api

import org.json.JSONObject

class zzagl(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun zzb(text: String): zzagl {
            try {
                return zzagl(JSONObject(text))
            } catch (e: org.json.JSONException) {
                throw zzzh(e)
            }
        }
    }
}
