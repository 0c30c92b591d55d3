// Stand-in for Sentry's JsonObjectSerializer under its minified name X1.f_2 (its served form takes
// the real ObjectWriter): I writes any value as JSON, through the served serializer, into the
// JsonWriter of the Bridge that asks.
package X1

import app.bridge.Bridge
import io.sentry.ILogger
import io.sentry.JsonObjectSerializer
import io.sentry.JsonObjectWriter
import io.sentry.u0_2
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.StringWriter

class f_2(private val maxDepth: Int) {
    fun I(writer: u0_2, logger: ILogger, value: Any?) {
        val text = StringWriter()
        JsonObjectSerializer(maxDepth).serialize(JsonObjectWriter(text, maxDepth), logger, value)
        ((writer as Bridge).first as JsonWriter).jsonValue(text.toString())
    }
}
