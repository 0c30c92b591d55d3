// Library-name holder for Kotlin users (Sentry 8.64.0): checks.Require.nonNull is
// io.sentry.util.Objects.requireNonNull.
package checks

object Require {
    fun <T> nonNull(value: T?, message: String): T = io.sentry.util.Objects.requireNonNull(value, message)
}
