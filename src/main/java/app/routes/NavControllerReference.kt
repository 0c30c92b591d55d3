package app.routes

import androidx.navigation.NavController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of the nav controller's back methods (the destinations' back and up
 * actions): kind 0 is popBackStack (named so by its callers), kinds 1, 4 and 5 navigateUp.
 */
class NavControllerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        val navController = boundReceiver as NavController
        return when (kind) {
            0 -> navController.popBackStack()
            else -> navController.navigateUp()
        }
    }
}
