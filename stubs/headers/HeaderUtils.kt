// Library-name holder: Ktor 2.3.12's request header builder (io.ktor.client.request.header).
package headers

import io.ktor.client.request.header
import io.ktor.http.HttpMessageBuilder

object HeaderUtils {
    fun header(builder: HttpMessageBuilder, key: String, value: Any?) = builder.header(key, value)
}
