// Library-name holder: Ktor 2.3.12's request content type (io.ktor.http.contentType).
package requests

import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType

object RequestDefaults {
    fun setContentType(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)
}
