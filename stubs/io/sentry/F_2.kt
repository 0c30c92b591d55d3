// Library-name alias for Kotlin users: the minified name of Sentry's ILogger, with its minified
// member o (log) as an extension.
package io.sentry

typealias F_2 = ILogger

/** log(level, message, args) */
fun ILogger.o(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)
