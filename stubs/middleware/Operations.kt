// Stand-ins for smithy-kotlin's operation types in its http-client module (OperationRequest,
// SdkHttpOperation and its SdkOperationExecution), which pom.xml does not serve (only runtime-core,
// http, smithy-client and the other modules it names): an operation request (its served
// ExecutionContext and the HTTP request it builds), and an operation's execution, whose mutate
// phase (a served Phase) interceptors register in.
package middleware

import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationRequest(val context: ExecutionContext, val subject: Any?)

class Execution(val mutate: Any?)

class HttpOperation(val execution: Execution)
