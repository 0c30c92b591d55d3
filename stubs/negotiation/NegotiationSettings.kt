@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Library-name aliases: Ktor 2.3.12 ContentNegotiation's configuration, its converter
// registration, and the JSON content-type matcher (registrations, ConverterRegistration and
// JsonContentTypeMatcher are the plugin's internals that its register() uses).
package negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher

typealias NegotiationSettings = ContentNegotiation.Config

internal typealias ConverterEntry = ContentNegotiation.Config.ConverterRegistration

internal typealias JsonMatcher = JsonContentTypeMatcher

internal val JsonContentTypeMatcher.instance: JsonContentTypeMatcher get() = this
