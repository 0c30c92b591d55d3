// Library-name alias: Ktor 2.3.12's ContentType.Application; json and requestContent are its JSON
// type, the content type of the requests and the accepted one.
package mime

import io.ktor.http.ContentType

typealias MimeTypes = ContentType.Application

val ContentType.Application.json: ContentType get() = ContentType.Application.Json
val ContentType.Application.requestContent: ContentType get() = ContentType.Application.Json
