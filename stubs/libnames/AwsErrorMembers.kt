// Library-name extensions for Kotlin users: the made-up member names under which
// app/compose/ComposeUtils.kt's copy of the Cognito Identity Provider awsJson1_1 error reader calls
// the stand-ins that app/ui/util2/TypeUtils.kt's throwSignUpError calls by their minified names: the
// exchange (I5.b_2: body c, response headers b), its body read whole (app.ui.compose3.I_2.B), the
// exchange with that body (hd.b_2.V), the error details (q5.b_2: code a, message b) and their reader
// (r5.a_2.a), the error-code setter (hb.g_2.x) and the modelled error deserializers (d5.m_2, d5.y0_2).
package libnames

val I5.b_2.body: Any? get() = c
val I5.b_2.response: Map<String, String> get() = b
suspend fun app.ui.compose3.I_2.readAll(body: Any?): ByteArray? = B(body)
fun hd.b_2.wrap(call: I5.b_2, payload: ByteArray?): I5.b_2 = V(call, payload)
val q5.b_2.code: String? get() = a
val q5.b_2.message: String? get() = b
fun r5.a_2.parse(headers: Map<String, String>, payload: ByteArray): q5.b_2 = a(headers, payload)
fun hb.g_2.setErrorMetadata(exception: Throwable, call: I5.b_2, details: q5.b_2?) = x(exception, call, details)
fun d5.m_2.deserialize(context: P5.b_2, call: I5.b_2): Any = a(context, call)
fun d5.y0_2.deserialize(context: P5.b_2, call: I5.b_2): Any = a(context, call)
