// Library-name holder: Ktor 2.3.12 ContentNegotiation's default matcher of a registered content
// type (a type matches when it matches the registered pattern).
package matching

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

class TypeMatcher(private val pattern: ContentType, @Suppress("UNUSED_PARAMETER") mask: Int) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
