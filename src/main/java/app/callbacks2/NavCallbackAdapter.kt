/*
 * Turns a no-argument callback into a CallItemActions call chosen by the variant fixed at
 * construction. Variant 0 confirms, and every other value, listed or not, dismisses. Invoke
 * returns Unit whatever the receiver method returns.
 */
package app.callbacks2

import app.nav.CallItemActions

class NavCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {

            0 -> {
                (receiver as CallItemActions).onConfirm()
            }

            1 -> {
                (receiver as CallItemActions).onDismiss()
            }

            2 -> {
                (receiver as CallItemActions).onDismiss()
            }

            3 -> {
                (receiver as CallItemActions).onDismiss()
            }

            4 -> {
                (receiver as CallItemActions).onDismiss()
            }

            else -> {
                (receiver as CallItemActions).onDismiss()
            }
        }

        return Unit
    }
}
