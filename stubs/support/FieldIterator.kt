// Stand-in: the field iterator of the AWS SDK for Kotlin's older struct deserializer (smithy-kotlin)
// as app/ui/util/ListUtils.kt's copied readers call it: the next field's index (null at the end), its
// text, or skip it. xmlserde.XmlReader gives one.
package support

interface FieldIterator {
    fun nextFieldIndex(): Int?

    fun readString(): String

    fun skipValue()
}
