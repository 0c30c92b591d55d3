// Library names for Kotlin users (Sentry 8.64.0): io.sentry.protocol.z_2 is SentryThread and y_2 is
// SentryStackTrace; their minified fields are the extension properties in holdernames/Members.kt.
package io.sentry.protocol

typealias z_2 = SentryThread
typealias y_2 = SentryStackTrace
