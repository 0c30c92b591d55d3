package app.media

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * A holder of the app's helpers (app.media.RetentionMode extends it); each user adds the members
 * it calls.
 */
open class MathUtil {
    companion object {
        /** A Json configured by [builder] (kotlinx.serialization's Json { ... }). */
        @JvmStatic
        fun createJson(builder: JsonBuilder.() -> Unit): Json = Json(builderAction = builder)
    }
}
