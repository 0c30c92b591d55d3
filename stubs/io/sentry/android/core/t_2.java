// Library-name holder: stands for minified library members that the minifier put in one class:
// Sentry Android's SentryLogcatAdapter (io.sentry.android.core, 8.64.0), which Sentry's build
// plugin puts in place of android.util.Log calls, and k, AppStartMetrics' registerLifecycleCallbacks as
// the plugin inlines it into Application.onCreate (for the application being created). Each member
// hands on to the real library member.
package io.sentry.android.core;

import io.sentry.android.core.performance.AppStartMetrics;

public final class t_2 {
    private t_2() {}

    /** SentryLogcatAdapter.e(tag, msg) */
    public static int c(String tag, String msg) {
        return SentryLogcatAdapter.e(tag, msg);
    }

    /** SentryLogcatAdapter.e(tag, msg, tr) */
    public static int d(String tag, String msg, Throwable tr) {
        return SentryLogcatAdapter.e(tag, msg, tr);
    }

    /** SentryLogcatAdapter.w(tag, msg) */
    public static int r(String tag, String msg) {
        return SentryLogcatAdapter.w(tag, msg);
    }

    /** SentryLogcatAdapter.w(tag, msg, tr) */
    public static int s(String tag, String msg, Throwable tr) {
        return SentryLogcatAdapter.w(tag, msg, tr);
    }

    /** AppStartMetrics.getInstance().registerLifecycleCallbacks(application), for the application in onCreate */
    public static void k() {
        AppStartMetrics.getInstance().registerLifecycleCallbacks(android.app.ActivityThread.currentApplication());
    }

    /**
     * SentryLogcatAdapter's private addAsBreadcrumb(tag, level, msg, tr), which its e/w calls run before
     * logging: the log line as a Logcat breadcrumb of the current scope.
     */
    public static void a(String tag, io.sentry.SentryLevel level, String msg, Throwable tr) {
        io.sentry.Breadcrumb breadcrumb = new io.sentry.Breadcrumb();
        breadcrumb.setCategory("Logcat");
        breadcrumb.setMessage(msg);
        breadcrumb.setLevel(level);
        if (tag != null) {
            breadcrumb.setData("tag", tag);
        }
        if (tr != null && tr.getMessage() != null) {
            breadcrumb.setData("throwable", tr.getMessage());
        }
        io.sentry.Sentry.addBreadcrumb(breadcrumb);
    }
}
