// Library-name alias: Ktor 2.3.12's ContentType; defaultType is JSON, the type that
// ContentNegotiation's json() registers by default.
package mime

import io.ktor.http.ContentType

typealias MimeType = ContentType

val ContentType.Companion.defaultType: ContentType get() = ContentType.Application.Json
