// Library-name aliases: Ktor 2.3.12's OkHttp engine configuration (BindingBuilder) and engine
// (BindingRegistry). primaryKind and secondaryKind are two defaults that the inlined engine
// construction sets on a new configuration; OkHttpConfig's own constructor sets its defaults, so
// here they are not stored.
package bindings

import io.ktor.client.engine.okhttp.OkHttpConfig

typealias BindingBuilder = OkHttpConfig
typealias BindingRegistry = io.ktor.client.engine.okhttp.OkHttpEngine

enum class BindingKind { STANDARD, FALLBACK }

var OkHttpConfig.primaryKind: BindingKind
    get() = BindingKind.STANDARD
    set(@Suppress("UNUSED_PARAMETER") value) {}

var OkHttpConfig.secondaryKind: BindingKind
    get() = BindingKind.FALLBACK
    set(@Suppress("UNUSED_PARAMETER") value) {}
