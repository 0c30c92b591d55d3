// Stand-ins for Firebase Authentication's second factors and passkeys (minified O9.*; firebase-auth is
// not served), each read from its stored JSON: v_2 a phone factor (f), y_2 a TOTP factor (f), D_2 a
// passkey (c).
package O9

import org.json.JSONObject

class v_2(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun f(json: JSONObject): v_2 = v_2(json)
    }
}

class y_2(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun f(json: JSONObject): y_2 = y_2(json)
    }
}

class D_2(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun c(json: JSONObject): D_2 = D_2(json)
    }
}
