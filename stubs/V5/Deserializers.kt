// Plain stand-in: the AWS SDK for Kotlin's deserializer (smithy-kotlin, not served) under the minified
// names that app/ui/util2/TypeUtils.kt and app/media/RouteBuilder.kt give it. It holds the payload;
// no SDK format reader is here, so a struct read from it yields no fields.
package V5

/** A field's serial name trait. */
class g_2(@JvmField val name: String) : T5.f_2

/** A token of the SDK's reader (TypeUtils.replaceLast keeps a list of them). */
class s_2(@JvmField val name: String)

/** The fields of one object, as the reader finds them. */
interface FieldIterator {
    /** The next field's index, or null at the end of the object. */
    fun k(): Int?

    /** Skips the current field's value. */
    fun e()

    /** The current field's value as a string. */
    fun d(): String
}

/** A deserializer over a payload. */
class b_2(@JvmField val payload: ByteArray) {
    /** The fields of the object that [descriptor] describes: none, with no SDK format reader here. */
    fun deserializeStruct(descriptor: p4.l): FieldIterator = object : FieldIterator {
        override fun k(): Int? = null

        override fun e() {}

        override fun d(): String = throw IllegalStateException("no field to read")
    }
}
