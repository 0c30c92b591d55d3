// Stand-in name (minified F5.d_2) for Firebase's token listener and Sentry's object writer, both
// copied into the app's Bridge: C hands it the token (null when there is none), B writes a name and
// N a value (with the logger for values it cannot write).
package F5

import app.bridge.Bridge

typealias d_2 = Bridge

fun Bridge.C(token: String?) = deliverToken(token)

fun Bridge.B(name: String?) = name(name)

fun Bridge.N(logger: io.sentry.ILogger, value: Any?) = value(logger, value)
