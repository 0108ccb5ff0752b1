package negotiation

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/** Matches the content types that match [pattern] (its parameters included). */
class TypeMatcher(private val pattern: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
