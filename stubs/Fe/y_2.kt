// Stand-in for Retrofit's OkHttpCall (minified Fe.y_2; Retrofit is not served): c parses the
// OkHttp response with the call's converter; a status outside 200..299 is a failure.
package Fe

class y_2<T>(private val converter: (okhttp3.ResponseBody) -> T) : c_2<T> {
    fun c(response: okhttp3.Response): T_2<T> {
        if (response.code !in 200..299) throw java.io.IOException("HTTP ${response.code}")
        val body = response.body?.let(converter)
        return T_2(response, body)
    }
}
