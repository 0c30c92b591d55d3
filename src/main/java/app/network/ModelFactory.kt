package app.network

import app.support.AmplitudeLogger
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda as m_2

/**
 * Arity 0 matches Function0. Each invoke gives the one AmplitudeLogger (an object).
 */
class ModelFactory(arity: Int) : m_2<AmplitudeLogger>(arity), Function0<AmplitudeLogger> {
    override operator fun invoke(): AmplitudeLogger = AmplitudeLogger
    
    companion object {
        // This is the shared instance, exposed as a static field for Java callers.
        @JvmField
        val instance = ModelFactory(0)
    }
}
