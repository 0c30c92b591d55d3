// Library-name extensions for Kotlin users: the minified field names under which app.core.TaggedHolder
// sets members of real Sentry (8.64.0) protocol objects and reads androidx.browser's (1.8.0)
// CustomTabsIntent. Each hands on to the real member; the user imports them with `import holdernames.*`.
package holdernames

import androidx.browser.customtabs.CustomTabsIntent
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread

/** SentryThread id */
var SentryThread.a: Long?
    get() = id
    set(value) { id = value }

/** SentryThread priority */
var SentryThread.b: Int?
    get() = priority
    set(value) { priority = value }

/** SentryThread name */
var SentryThread.c: String?
    get() = name
    set(value) { name = value }

/** SentryThread state */
var SentryThread.d: String?
    get() = state
    set(value) { state = value }

/** SentryThread current */
var SentryThread.e: Boolean?
    get() = isCurrent
    set(value) { setCurrent(value) }

/** SentryThread daemon */
var SentryThread.g: Boolean?
    get() = isDaemon
    set(value) { setDaemon(value) }

/** SentryThread stacktrace */
var SentryThread.i: SentryStackTrace?
    get() = stacktrace
    set(value) { stacktrace = value }

/** SentryStackTrace snapshot */
var SentryStackTrace.c: Boolean?
    get() = snapshot
    set(value) { snapshot = value }

/** CustomTabsIntent intent */
val CustomTabsIntent.b: android.content.Intent
    get() = intent

/** CustomTabsIntent startAnimationBundle */
val CustomTabsIntent.c: android.os.Bundle?
    get() = startAnimationBundle
