// Plain stand-in: the AWS SDK for Kotlin's object descriptor builder (smithy-kotlin, not served) under
// the minified name of app/ui/util2/TypeUtils.kt: each field added gets the next index.
package p4

class l(@JvmField val kind: Int) {
    @JvmField
    val fields = ArrayList<T5.k_2>()

    /** Adds [field], giving it the next index. */
    fun h(field: T5.k_2) {
        field.b = fields.size
        fields.add(field)
    }
}
