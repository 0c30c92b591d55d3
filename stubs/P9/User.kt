// Stand-ins for Firebase Authentication's stored user (minified P9.*; firebase-auth is not served).
// d_2 the user of an app with its user infos (a its token state, g its stored format version and g()
// its multi-factor infos, h whether it is anonymous when known, i its metadata, C its passkeys);
// z_2 one user info read from its JSON text (c); e_2 the user's metadata (a reads it, or null
// when the JSON holds no times).
package P9

import com.google.android.gms.internal.firebase_auth_api.zzagl
import com.google.firebase.FirebaseApp
import org.json.JSONObject

class d_2(@JvmField val app: FirebaseApp, @JvmField val infos: List<Any?>) {
    @JvmField
    var a: zzagl? = null

    @JvmField
    var g: String = "2"

    @JvmField
    var h: Boolean? = null

    @JvmField
    var i: e_2? = null

    @JvmField
    var C: List<Any?> = emptyList()

    @JvmField
    var factors: List<Any?> = emptyList()

    fun g(multiFactorInfos: List<Any?>) {
        factors = multiFactorInfos
    }
}

class z_2(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun c(text: String): z_2 = z_2(JSONObject(text))
    }
}

class e_2(@JvmField val lastSignInTimestamp: Long, @JvmField val creationTimestamp: Long) {
    companion object {
        @JvmStatic
        fun a(json: JSONObject): e_2? {
            if (!json.has("lastSignInTimestamp") && !json.has("creationTimestamp")) return null
            return e_2(json.optLong("lastSignInTimestamp"), json.optLong("creationTimestamp"))
        }
    }
}
