// Library-name holder for Kotlin users: results.Outcome.of is kotlin.Result.success.
package results

object Outcome {
    fun of(value: Any?): Result<Any?> = Result.success(value)
}
