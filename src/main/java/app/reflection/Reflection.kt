package app.reflection

import java.lang.reflect.Method

/**
 * The method [name] without parameters, returning [returnType], declared by [type] or a
 * superclass (hidden ones too), as a function of the object to call it on.
 */
fun findMethod(type: Class<*>, name: String, returnType: Class<*>): (Any) -> Any? {
    var owner: Class<*>? = type
    while (owner != null) {
        val method: Method? = owner.declaredMethods.firstOrNull {
            it.name == name && it.parameterTypes.isEmpty() && returnType.isAssignableFrom(it.returnType)
        }
        if (method != null) {
            method.isAccessible = true
            return { target -> method.invoke(target) }
        }
        owner = owner.superclass
    }
    throw NoSuchMethodException("${type.name}.$name")
}
