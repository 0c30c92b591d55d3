// Library-name holder: the minified name of kotlinx-serialization-json's (1.9.0) lambdas that defer
// JsonElementSerializer's element descriptors; ids 11 to 15 give JsonPrimitive, JsonNull, JsonLiteral,
// JsonObject and JsonArray, each the library serializer's own descriptor (the re.* holders).
// app.ui.compose.ConstantSupplier holds the same lambdas under the same ids; once it builds (it
// lacks Ca.o_2, a Firebase component), this name becomes an alias of it.
package Ab

import kotlinx.serialization.descriptors.SerialDescriptor

class m_2(private val id: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (id) {
        11 -> re.D_2.b
        12 -> re.w_2.b
        13 -> re.t_2.b
        14 -> re.A_2.b
        15 -> re.h_2.b
        else -> throw IllegalArgumentException("no descriptor for id $id")
    }
}
