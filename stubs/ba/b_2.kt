// Stand-in for Firebase Realtime Database's class mapper (minified ba.b_2; firebase-database is not
// served): b converts a snapshot's plain value into an instance of a class, as
// CustomClassMapper.convertToCustomClass does: null stays null, a value of the class is kept, and a
// map fills a new instance (made by its no-argument constructor) field by field, by name.
package ba

object b_2 {
    @JvmStatic
    fun <T> b(type: Class<T>, value: Any?): T? {
        if (value == null || type.isInstance(value)) return type.cast(value)
        val fields = value as? Map<*, *>
            ?: throw IllegalArgumentException("Can't convert ${value.javaClass.name} to ${type.name}")
        val instance = type.getDeclaredConstructor().newInstance()
        for ((key, fieldValue) in fields) {
            val field = type.declaredFields.firstOrNull { it.name == key } ?: continue
            field.isAccessible = true
            field.set(instance, fieldValue)
        }
        return instance
    }
}
