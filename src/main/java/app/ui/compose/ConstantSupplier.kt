/*
 * Returns a value chosen by kind: constants, serializers and descriptors, enum entry counts, or
 * newly built objects. Kind 0 and any kind outside 0 to 15 return Unit, and kind 7 returns null.
 */
package app.ui.compose

import app.config.ConfigComponent
import W.W2_2
import app.calllog.CallFilter
import com.google.firebase.Firebase as ApiConfig
import com.google.firebase.app
import app.config.c
import app.calls2.RecordingPage
import network.dto.RephraseTone
import okhttp3.OkHttpClient
import libnames.*
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ConstantSupplier(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        // A new 17-element array is built on every call, so callers never share one instance.
        1 -> arrayOf(
            "image/jpeg",
            "image/gif",
            "image/png",
            "image/bmp",
            "video/mpeg",
            "video/mp4",
            "video/quicktime",
            "video/webm",
            "video/3gpp",
            "video/3gpp2",
            "video/3gpp-tt",
            "video/H261",
            "video/H263",
            "video/H263-1998",
            "video/H263-2000",
            "video/H264",
            "application/pdf"
        )
        // Kinds 2 and 6 also construct a new object on each call.
        2 -> W2_2()
        3 -> RephraseTone.serializer()
        4 -> (ApiConfig.app.c(ConfigComponent::class.java) as ConfigComponent).defaultInstance()
        5 -> 2
        6 -> OkHttpClient()
        7 -> null
        // Kinds 8 and 9 return the entry counts of RecordingPage and CallFilter.
        8 -> RecordingPage.entries.size
        9 -> CallFilter.entries.size
        10 -> h0.d_2.R(false, h0.Q_2.f)
        11 -> JsonPrimitive.serializer().descriptor
        12 -> JsonNull.serializer().descriptor
        13 -> re.t_2.b
        14 -> JsonObject.serializer().descriptor
        15 -> JsonArray.serializer().descriptor
        else -> Unit
    }
}
