// Library-name holder and extensions: the minified names of Sentry Android's AppStartMetrics
// (io.sentry.android.core.performance, 8.64.0) as its Gradle plugin inlines them into
// Application.onCreate: h is its staticLock, b() getInstance(), c(app) onApplicationPostCreate(app);
// on the instance d is the applicationOnCreate TimeSpan; on a TimeSpan c reads the start uptime (0
// before it starts) and c(uptime) is setStartedAt. Each hands on to the real library member.
package io.sentry.android.core.performance

import android.app.Application

object b_2 {
    @JvmField
    val h = AppStartMetrics.staticLock

    @JvmStatic
    fun b(): AppStartMetrics = AppStartMetrics.getInstance()

    @JvmStatic
    fun c(application: Application) = AppStartMetrics.onApplicationPostCreate(application)
}

val AppStartMetrics.d: TimeSpan get() = applicationOnCreateTimeSpan

val TimeSpan.c: Long get() = startUptimeMs

fun TimeSpan.c(uptimeMs: Long) = setStartedAt(uptimeMs)
