/*
 * Carries a CoroutineContext inside another context as an element, looked up through the companion
 * Key.
 */
package app.engine

import kotlin.coroutines.CoroutineContext

public class CallContextElement(public val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    public companion object Key : CoroutineContext.Key<CallContextElement>
}
