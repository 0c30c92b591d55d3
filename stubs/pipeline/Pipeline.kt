// Stand-ins for smithy-kotlin's pipeline (not served): where a step goes relative to the others, and
// the rest of the pipeline a step hands on to.
package pipeline

enum class Order { Before, After }

fun interface StepContinuation {
    suspend fun call(request: Any?): Any?
}
