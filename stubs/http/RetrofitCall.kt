// Stand-ins for Retrofit's call types as the app's await copy reads them (Retrofit is not served):
// ApiResponse = the response stand-in Fe.T_2, Call (its request), Callback (told of the response
// or the failure), Invocation (the service method that made the request, its request tag).
package http

import java.lang.reflect.Method

typealias ApiResponse = Fe.T_2<Any?>

interface Call {
    fun request(): okhttp3.Request
}

interface Callback {
    fun onResponse(call: Call, t_: Fe.T_2<Any?>)

    fun onFailure(call: Call, t: Throwable)
}

class Invocation(val method: Method, val arguments: List<*>)

/** The request's tag of the given type (OkHttp's tag(Class) for a Kotlin class). */
fun <T : Any> okhttp3.Request.tag(type: kotlin.reflect.KClass<T>): T? = tag(type.java)
