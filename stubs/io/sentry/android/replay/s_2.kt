// Library-name holder for Kotlin users: io.sentry.android.replay.s_2, the minified file facade of Sentry's
// android-replay Windows.kt (not on the class path): a is its lazy DecorView class, b its lazy accessible
// DecorView.mWindow field; each is null where the platform lacks it.
package io.sentry.android.replay

import java.lang.reflect.Field

object s_2 {
    val a: Lazy<Class<*>?> = lazy(LazyThreadSafetyMode.NONE) {
        try { Class.forName("com.android.internal.policy.DecorView") } catch (e: Throwable) { null }
    }
    val b: Lazy<Field?> = lazy(LazyThreadSafetyMode.NONE) {
        try { a.value?.getDeclaredField("mWindow")?.apply { isAccessible = true } } catch (e: Throwable) { null }
    }
}
