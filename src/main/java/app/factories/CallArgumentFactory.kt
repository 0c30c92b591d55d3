package app.factories

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures the Json that app.remote.ReplyWithTone writes the rephrase request and reply with
 * (the only kind the code builds, 26): every field is written, defaults included, so the logged
 * payload is the whole request.
 */
class CallArgumentFactory(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
    }
}
