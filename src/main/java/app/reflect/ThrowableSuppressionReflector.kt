/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the object
 * is first used. It exposes the method as addSuppressedMethod, which stays null if no matching
 * method exists.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableSuppressionReflector {

    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods
            .firstOrNull { method ->
                method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
            }
        // The getSuppressed lookup result is not kept
        methods.firstOrNull { method -> method.name == "getSuppressed" }
    }
}
