// Stand-in: the struct reader of the AWS SDK for Kotlin's older XML deserializer (smithy-kotlin's
// XmlDeserializer, gone from the served 1.6 runtime) as app/ui/util/ListUtils.kt's copied S3 and STS
// readers call it. It reads the document with the served runtime's tag reader: each child element
// whose name is a field's XmlSerialName yields that field's index.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package xmlserde

import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.data
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import support.FieldIterator

class XmlReader(@JvmField val toplevel: Boolean, payload: ByteArray) {
    private val root: XmlTagReader = xmlTagReader(payload)

    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator = object : FieldIterator {
        private var current: XmlTagReader? = null

        override fun nextFieldIndex(): Int? {
            current?.drop()
            current = null
            while (true) {
                val tag = root.nextTag() ?: return null
                val field = descriptor.fields.firstOrNull { field ->
                    field.traits.any { it is XmlSerialName && it.name == tag.tagName }
                }
                if (field != null) {
                    current = tag
                    return field.index
                }
                tag.drop()
            }
        }

        override fun readString(): String {
            val tag = checkNotNull(current) { "no field to read" }
            current = null
            return tag.data()
        }

        override fun skipValue() {
            current?.drop()
            current = null
        }
    }
}
