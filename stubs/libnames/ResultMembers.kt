@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Library-name helper: kotlin.Result's exceptionOrNull read statically on a Result's raw value, as
// compiled code calls kotlin-stdlib's Result.exceptionOrNull-impl (app.screens.FetchListCoroutine).
package libnames

/** The exception of the raw Result value [value], null when it holds a success. */
fun Result.Companion.exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception
