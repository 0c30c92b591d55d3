// Stand-ins for smithy-kotlin's operation middleware (not served): an operation request (its
// context and the HTTP request it builds), an operation's execution phase, where interceptors
// register in an order, and the request modifier seam.
package middleware

import pipeline.Order
import pipeline.StepContinuation

class OperationRequest(val context: ExecutionContext, val subject: Any?)

/** The attributes of one operation's execution. */
class ExecutionContext {
    private val values = HashMap<Any, Any?>()

    fun getOrNull(key: Any): Any? = values[key]

    fun put(key: Any, value: Any?) {
        values[key] = value
    }
}

class Phase(val owner: Any?, val kind: Int) {
    val registered = ArrayList<Pair<Phase, Order>>()

    fun register(phase: Phase, order: Order) {
        registered.add(phase to order)
    }
}

class Execution(val mutate: Any?)

class HttpOperation(val execution: Execution)

interface RequestModifier {
    fun addUserAgentHeaders(request: Any?, continuation: StepContinuation): Any?
}
