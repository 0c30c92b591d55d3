package transforms

import kotlin.coroutines.Continuation

/**
 * Combines the user's unrestricted flag with one permission of the call log screen (kinds 9, 10
 * and 11: view, listen, archive): the permission holds when either does. Built as the compiled
 * lambda was, with its arity and no continuation yet.
 */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(unrestricted: Boolean, granted: Boolean): Boolean = unrestricted || granted
}
