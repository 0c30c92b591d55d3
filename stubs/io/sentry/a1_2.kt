// Library-name alias for Kotlin users: the minified name of Sentry's SentryLevel.
package io.sentry

typealias a1_2 = SentryLevel
