// Library-name holder: the minified name of kotlinx-serialization-json's (1.9.0) lambdas that defer
// JsonElementSerializer's element descriptors; ids 11 to 15 give JsonPrimitive, JsonNull, JsonLiteral,
// JsonObject and JsonArray, each the library serializer's own descriptor (the re.* holders).
// app.ui.compose.ConstantSupplier holds the same lambdas under the same ids, so this name is an alias of it.
package Ab

typealias m_2 = app.ui.compose.ConstantSupplier
